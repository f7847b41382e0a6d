/*
 * Shows a WeChat number in a centred dialog that cannot be cancelled by back-press or outside
 * taps. The copy icon puts the number on the system clipboard, closes this dialog and opens a
 * RemindDialog. If the user affirms, that dialog checks through the WeChat SDK that WeChat is
 * installed, then launches it by package name. The close icon only dismisses.
 */
package com.weltebex.souzanweb.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltebex.souzanweb.R;
import com.zcx.helper.util.UtilToast;

public class WeChatDialog extends BaseDialog {
    @BindView(R.id.dialog_wechae_number)
    TextView dialogWechaeNumber;
    @BindView(R.id.dialog_wechae_fz)
    ImageView dialogWechaeFz;
    private Context context;
    /**
     * Taken from the context in the constructor, so the copy handler can use it without looking up
     * the service again.
     */
    private ClipboardManager myClipboard;
    private String weChatNumber;
    @BindView(R.id.isvip_dialog_close)
    ImageView isvipDialogClose;

    public WeChatDialog(Context context, String weChatNumber) {
        super(context);
        this.context = context;
        this.weChatNumber = weChatNumber;
        setContentView(R.layout.dialog_wechat_layout);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        window.setGravity(Gravity.CENTER);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;    // 设置窗口的宽度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;   // 设置窗口的高度
        window.setAttributes(params);
        dialogWechaeNumber.setText(weChatNumber);
        myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @OnClick({R.id.dialog_wechae_fz, R.id.isvip_dialog_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_wechae_fz:
                // The label "text" is only a description for the clip; the copied content is
                // the WeChat number.
                ClipData myClip = ClipData.newPlainText("text", weChatNumber);
                myClipboard.setPrimaryClip(myClip);
                // This dialog closes before the reminder opens, so only one dialog is on screen;
                // the reminder is built from the stored context, not from this dialog.
                dismiss();
                new RemindDialog(context) {
                    @Override
                    public void onAffirm() {
                        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");//初始化api

                        // Without WeChat installed, the user gets a toast and nothing is launched.
                        if (!api.isWXAppInstalled()) {
                            UtilToast.show("您还没有安装微信");
                            return;
                        }
                        // Asks the package manager for WeChat's launcher intent by its package
                        // name, which opens the app at its main screen.
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                        context.startActivity(intent);
                    }
                }.show();
                break;
            case R.id.isvip_dialog_close:
                dismiss();
                break;
        }
    }
}
