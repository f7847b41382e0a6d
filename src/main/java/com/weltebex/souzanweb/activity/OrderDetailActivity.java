/*
 * Shows the details of one order. The order id arrives as the "orderId" intent extra, initData
 * puts it on the shared orderDetailPost request and runs that request, and the callback fills the
 * views from the response. On a 200 code it loads the item image, title, trade id, unit and
 * original prices, quantity, times and total, and maps tk_status to a state label. Any other code,
 * or a failed request, only shows a toast.
 */
package com.weltebex.souzanweb.activity;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.OrderDetailBean;
import com.weltebex.souzanweb.conn.OrderDetailPost;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.utils.StringUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.acty_orderdetail_state)
    TextView acty_orderdetail_state;
    @BindView(R.id.acty_orderdetail_address_name)
    TextView address_name;
    @BindView(R.id.acty_orderdetail_address_phone)
    TextView address_phone;
    @BindView(R.id.acty_orderdetail_address_str)
    TextView address_str;
    @BindView(R.id.acty_orderdetail_good_image)
    ImageView good_image;
    @BindView(R.id.acty_orderdetail_good_title)
    TextView good_title;
    @BindView(R.id.acty_orderdetail_good_orderid)
    TextView good_orderid;
    @BindView(R.id.acty_orderdetail_good_price)
    TextView good_price;
    @BindView(R.id.acty_orderdetail_good_oldPrice)
    TextView good_oldPrice;
    @BindView(R.id.acty_orderdetail_good_num)
    TextView good_num;
    @BindView(R.id.acty_orderdetail_orderid)
    TextView orderid;
    @BindView(R.id.acty_orderdetail_ordertime)
    TextView ordertime;
    @BindView(R.id.acty_orderdetail_paytype)
    TextView paytype;
    @BindView(R.id.acty_orderdetail_paytime)
    TextView paytime;
    @BindView(R.id.acty_orderdetail_goodpriceTotal)
    TextView goodpriceTotal;
    @BindView(R.id.acty_orderdetail_coupon)
    TextView coupon;
    @BindView(R.id.acty_orderdetail_goodprice_sf)
    TextView goodpriceTotal_sf;

    /**
     * Read from the intent in initView and copied onto the request in initData, so initView must
     * run first. It is null if the extra is absent.
     */
    private String orderId;

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");
        setTitleName("订单详情");
    }

    @Override
    protected void initData() {
        // orderDetailPost is built by a field initializer when the activity is constructed, so it
        // already exists here. order_id must be set before execute is called.
        orderDetailPost.order_id = orderId;
        orderDetailPost.execute(true);
    }

    /**
     * onSuccess checks the code itself because a reply with a non-200 code still arrives there,
     * not in onFail.
     */
    private OrderDetailPost orderDetailPost = new OrderDetailPost(new AsyCallBack<OrderDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, Object msg, OrderDetailBean orderDetailBean) throws Exception {
            // A non-200 code only shows the toast and leaves the fields as they are.
            if (orderDetailBean.getCode() != 200) {
                UtilToast.show(toast);
                return;
            }
            Glide.with(OrderDetailActivity.this).load(ImageUrlUtil.changeHttpUrl(orderDetailBean.getData().getItem_img())).into(good_image);
            good_title.setText(orderDetailBean.getData().getItem_title());
            good_orderid.setText("订单编号: " + orderDetailBean.getData().getTrade_id());
            // The unit price is pay_price divided by item_num, both parsed as doubles. For
            // example, a pay_price of 30 and an item_num of 3 give 10.0, so "10.0" is passed to
            // getDecimalDate. An item_num of 0 gives Infinity, or NaN when pay_price is also 0. A
            // value that does not parse throws NumberFormatException out of onSuccess.
            String unitPrice = "" + (Double.valueOf(orderDetailBean.getData().getPay_price()) / Double.valueOf(orderDetailBean.getData().getItem_num()));
            good_price.setText("¥" + StringUtils.getDecimalDate(unitPrice));
            good_num.setText("x" + orderDetailBean.getData().getItem_num());
            good_oldPrice.setText("¥" + StringUtils.getDecimalDate(orderDetailBean.getData().getItem_price()));
            // OR-ing in the flag keeps the paint's existing flags and adds a strike-through, so
            // item_price shows as the crossed-out original price.
            good_oldPrice.getPaint().setFlags(good_oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//单划线
            ordertime.setText(orderDetailBean.getData().getTk_paid_time());//下单时间
            paytime.setText(orderDetailBean.getData().getTb_paid_time());//付款时间;
            goodpriceTotal_sf.setText("¥" + StringUtils.getDecimalDate(orderDetailBean.getData().getPay_price()));
            // Only 12 and 13 have their own labels: 12 shows 配送中 and 13 shows 已失效. Every other
            // value, including unknown codes, shows 已完成.
            int tk_status = orderDetailBean.getData().getTk_status();
            //订单状态
            switch (tk_status) {
                case 12:
                    acty_orderdetail_state.setText("配送中");
                    break;
                case 13:
                    acty_orderdetail_state.setText("已失效");
                    break;
                default:
                    acty_orderdetail_state.setText("已完成");
                    break;

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed request leaves all the views unchanged; only the message is shown.
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetail_layout;
    }

}
