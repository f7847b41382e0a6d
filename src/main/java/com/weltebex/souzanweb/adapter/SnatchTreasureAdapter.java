/*
 * Binds draw rows: picture, draw and participant counts, current price and struck-through original
 * price, a state badge, and a deadline line. The badge is decided twice, first by status and then
 * by whether the draw count equals the participant count, which wins. Taps on an open badge go to
 * the listener given through setOnEngagementBadgeListener, which must be set before such a row is
 * tapped.
 */
package com.weltebex.souzanweb.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.SnatchTreasureListBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.utils.TimeUtils;
import com.zcx.helper.glide.GlideLoader;

public class SnatchTreasureAdapter extends BaseQuickAdapter<SnatchTreasureListBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Receives the bean of a status-1 row whose badge was tapped.
     */
    private OnEngagementBadgeListener onEngagementBadgeListener;

    public SnatchTreasureAdapter() {
        super(R.layout.item_snatch_treasure);
    }

    @Override
    protected void convert(BaseViewHolder helper, SnatchTreasureListBean.DataBeanX.DataBean item) {
        // An exception stops the remaining setters for this row, which then keeps whatever the
        // earlier calls and the recycled holder left.
        try {
            GlideLoader.getInstance().get(mContext, ImageUrlUtil.changeUrl(item.getPicUrl()),helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_run_lottery_number,"开奖人数" + item.getLottery_count());
            helper.setText(R.id.tv_title,item.getName());
            helper.setText(R.id.tv_participation_number,item.getTotal_count() +"人已参与");
            helper.setText(R.id.tv_price,"¥" +item.getPrice());
            helper.setText(R.id.tv_old_price,"¥" +item.getOrigin_price());
            TextView tv_old_price = helper.getView(R.id.tv_old_price);
            // OR-ing keeps the view's existing paint flags while adding the strike-through.
            tv_old_price.setPaintFlags(tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // A status other than 1 or 2 leaves tv_state's label as the recycled holder last set
            // it; the click listener is cleared, so only an open draw takes taps.
            helper.getView(R.id.tv_state).setOnClickListener(null);
            switch (item.getStatus()) {
                case 1:
                    helper.setBackgroundRes(R.id.tv_state,R.mipmap.img_red_rectangle_bg);
                    helper.setText(R.id.tv_state,"参与抽奖");
                    // The lambda captures this item, so a tap reports the bean bound in this call
                    // even after scrolling.
                    helper.getView(R.id.tv_state).setOnClickListener((v)-> onEngagementBadgeListener.onToEngagementB(item));
                    break;
                case 2:
                    helper.setText(R.id.tv_state,"已结束");
                    helper.setBackgroundRes(R.id.tv_state,R.mipmap.img_gray_rectangle_bg);
                    break;
            }

            // Checked after the switch so a full draw overrides the status label, background and
            // the click listener set for status 1.
            if (item.getLottery_count()==item.getTotal_count()){
                helper.setText(R.id.tv_state,"人数已满");
                helper.setBackgroundRes(R.id.tv_state,R.mipmap.img_gray_rectangle_bg);
                helper.getView(R.id.tv_state).setOnClickListener(null);
            }

            // The row shows start_time formatted by TimeUtils followed by "截止".
            helper.setText(R.id.tv_time,TimeUtils.timeStamp2Date(item.getStart_time(),null)+"截止");

        } catch (Exception e) {

        }


    }


    public void setOnEngagementBadgeListener(OnEngagementBadgeListener onEngagementBadgeListener) {
        this.onEngagementBadgeListener = onEngagementBadgeListener;
    }

    /**
     * Implemented by the screen that owns the list to act on a tapped open draw.
     */
    public interface OnEngagementBadgeListener {
        void onToEngagementB(SnatchTreasureListBean.DataBeanX.DataBean item);
    }


}
