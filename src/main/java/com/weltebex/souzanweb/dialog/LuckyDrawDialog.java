/*
 * Shows a centred, non-cancelable confirmation telling the user how many lucky-draw tickets they
 * hold and asking whether to spend one. Confirming sends a DuobaoLotteryPost request carrying the
 * item id, and the dialog closes at once without waiting for the reply. The request's callback
 * shows the server's toast. On success it also calls BaseApplication to retain MainActivity and
 * then opens SnatchSreasureActivity.
 */
package com.weltebex.souzanweb.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.SnatchSreasureActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.bean.BasisBean;
import com.weltebex.souzanweb.conn.DuobaoLotteryPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class LuckyDrawDialog extends BaseDialog {
    @BindView(R.id.dialog_decodesshare_titlea)
    TextView decodesshare_titlea;
    @BindView(R.id.dialog_decodesshare_title)
    TextView decodesshare_title;
    @BindView(R.id.dialog_decodesshare_colse)
    TextView decodesshare_colse;
    @BindView(R.id.dialog_decodesshare_ok)
    TextView decodesshare_ok;

    private Context context;
    /**
     * Ticket count, used only to build the title text; for example, 3 yields "您拥有3张夺宝券!".
     */
    private int number;
    /**
     * Identifier sent as the lottery request's id when the user confirms.
     */
    private int id;

    public LuckyDrawDialog(Context context,int number,int id) {
        super(context);
        this.context = context;
        this.number = number;
        this.id = id;
        setContentView(R.layout.dialog_decodesshare_layout);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Back-press and outside taps cannot close the dialog, so the close and confirm buttons
        // are the only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        window.setGravity(Gravity.CENTER);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;    // 设置窗口的宽度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;   // 设置窗口的高度
        window.setAttributes(params);
        decodesshare_titlea.setText("是否消耗一张夺宝券参与抽奖");
        decodesshare_ok.setText("确定");
        decodesshare_title.setText("您拥有"+ number+"张夺宝券!");
    }

    @OnClick({R.id.dialog_decodesshare_colse, R.id.dialog_decodesshare_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_decodesshare_colse:
                dismiss();
                break;
            case R.id.dialog_decodesshare_ok:
                // String concatenation turns the int into its decimal text; for example, 42
                // becomes "42".
                duobaoLotteryPost.id = id+"";
                duobaoLotteryPost.execute(true);
                // The dialog is dismissed right after the request starts, so the callback below
                // must not touch this dialog's views and uses only the stored context.
                dismiss();
                break;
        }
    }
    /**
     * This field initializer runs before the constructor body, but the callbacks read context only
     * when they fire, after the constructor has assigned it.
     */
    private DuobaoLotteryPost duobaoLotteryPost = new DuobaoLotteryPost(new AsyCallBack<BasisBean>() {
        @Override
        public void onSuccess(String toast, int type, Object requestCode, BasisBean response) throws Exception {
            UtilToast.show(toast);
            // This call comes before startActivity, so the new activity starts after
            // BaseApplication has handled MainActivity.
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            context.startActivity(new Intent(context, SnatchSreasureActivity.class));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

}
