/*
 * Shows one zero-price draw item, chosen by the "id" intent extra, and lets the user open a draw
 * dialog from it. initData sends snatchTreasureDetailsPost with that id, and its success callback
 * fills the bound views and sets the text and background of the tvState button. A tap on tvState
 * sends getLotteryNumPost only while the button reads "参与抽奖", so the text set by the details
 * callback is what allows or blocks the draw. That second callback then either shows a
 * LuckyDrawDialog or a toast. The @BindView fields are filled by the matching _ViewBinding class.
 */
package com.weltebex.souzanweb.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.GetLotteryNumBean;
import com.weltebex.souzanweb.bean.SnatchTreasureDetailsBean;
import com.weltebex.souzanweb.conn.GetLotteryNumPost;
import com.weltebex.souzanweb.conn.SnatchTreasureDetailsPost;
import com.weltebex.souzanweb.dialog.LuckyDrawDialog;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.utils.TimeUtils;
import com.weltebex.souzanweb.view.CustomWebView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class SnatchTreasureDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_participation_number)
    TextView tvParticipationNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_top)
    QMUIRoundLinearLayout llTop;
    @BindView(R.id.web_view)
    CustomWebView webView;
    @BindView(R.id.tv_win_prize_number)
    TextView tvWinPrizeNumber;
    @BindView(R.id.tv_draw_prize_number)
    TextView tvDrawPrizeNumber;
    /**
     * Holds the dialog from the latest ticket query; each positive result replaces it with a new
     * instance.
     */
    private LuckyDrawDialog luckyDrawDialog;
    /**
     * The detail screen is only filled when the response code is 200; any other code shows the
     * server's toast message and leaves the views as they are.
     */
    private SnatchTreasureDetailsPost snatchTreasureDetailsPost = new SnatchTreasureDetailsPost(new AsyCallBack<SnatchTreasureDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, SnatchTreasureDetailsBean snatchTreasureDetailsBean) throws Exception {
            if (snatchTreasureDetailsBean.getCode() == 200) {
                GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(snatchTreasureDetailsBean.getData().getPicUrl()), ivImg);

                tvTitle.setText(snatchTreasureDetailsBean.getData().getName());

                tvParticipationNumber.setText("我的奖券" + snatchTreasureDetailsBean.getData().getLottery_num());
                // The date comes from start_time, formatted by TimeUtils.timeStamp2Date with a
                // null pattern argument.
                tvTime.setText(TimeUtils.timeStamp2Date(snatchTreasureDetailsBean.getData().getStart_time(), null) + "截止");
                tvTitle.setText(snatchTreasureDetailsBean.getData().getName());
                tvPrice.setText("¥" + snatchTreasureDetailsBean.getData().getPrice());

                tvOldPrice.setText("¥" + snatchTreasureDetailsBean.getData().getOrigin_price());
                // Strikes through the original price so it reads as the crossed-out price next to
                // tvPrice.
                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // Status 1 gives the red "参与抽奖" button and status 2 the grey "已结束" one; any other
                // status leaves the text and background from the layout.
                switch (snatchTreasureDetailsBean.getData().getStatus()) {
                    case 1:
                        tvState.setBackgroundResource(R.mipmap.img_red_rectangle_bg);
                        tvState.setText("参与抽奖");
                        break;
                    case 2:
                        tvState.setText("已结束");
                        tvState.setBackgroundResource(R.mipmap.img_gray_rectangle_bg);
                        break;
                }
                // This runs after the status switch, so it overrides it: with status 1,
                // lottery_count 50 and total_count 50, the button ends up grey and reading "人数已满",
                // and the click handler no longer sends a draw request.
                if (snatchTreasureDetailsBean.getData().getLottery_count() == snatchTreasureDetailsBean.getData().getTotal_count()) {
                    tvState.setText("人数已满");
                    tvState.setBackgroundResource(R.mipmap.img_gray_rectangle_bg);
                }
                tvWinPrizeNumber.setText("中奖号码:" + snatchTreasureDetailsBean.getData().getLottery_number());
                tvDrawPrizeNumber.setText("抽奖号码:" + snatchTreasureDetailsBean.getData().getLottery_str());

            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int errorType, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });
    /**
     * The ticket count in the response decides the path: a count above zero opens a new
     * LuckyDrawDialog with that count, and zero or less only shows a toast asking the user to get
     * tickets first.
     */
    private GetLotteryNumPost getLotteryNumPost = new GetLotteryNumPost(new AsyCallBack<GetLotteryNumBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, GetLotteryNumBean getLotteryNumBean) throws Exception {
            if (getLotteryNumBean.getData().getLottery_num() > 0) {
                if (luckyDrawDialog != null) {
                    luckyDrawDialog = null;
                }
                // The callback's type value is passed to the dialog unchanged along with the
                // ticket count.
                luckyDrawDialog = new LuckyDrawDialog(SnatchTreasureDetailsActivity.this, getLotteryNumBean.getData().getLottery_num(), type);
                luckyDrawDialog.show();
            } else {
                UtilToast.show("暂无夺宝券，请获取夺宝券再来！");
            }
        }

        @Override
        public void onFail(String toast, int errorType) throws Exception {
            UtilToast.show(toast);
        }
    });


    @Override
    protected void initView() {
        setTitleName("0元夺宝商品详情");
    }

    @Override
    protected void initData() {
        // A missing extra gives id 0, which is still sent to the server.
        snatchTreasureDetailsPost.id = getIntent().getIntExtra("id", 0);
        snatchTreasureDetailsPost.execute(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_snatch_treasure_details;
    }

    @OnClick({R.id.tv_state,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_state:
                // The check compares the shown text, so taps before the details load, or after the
                // item is ended or full, send nothing.
                if (tvState.getText().equals("参与抽奖")) {
                    // The ticket query uses the same intent id as the detail request.
                    getLotteryNumPost.execute(true, getIntent().getIntExtra("id", 0));
                }
                break;
        }
    }

    /**
     * Puts the id under the "id" key, which both initData and the click handler read back.
     */
    public static void StartActivity(Context context, int id) {
        context.startActivity(new Intent(context, SnatchTreasureDetailsActivity.class).putExtra("id", id));

    }

}
