/*
 * Shows the user's income summary. initData sends one MyIncomeIndexPost request. Its callback
 * fills the eight bound TextViews with money amounts and order counts. The two row layouts share
 * one click handler that opens either the withdrawal-record screen or the income-record screen.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.bean.MyIncomeBean;
import com.weltebex.souzanweb.conn.MyIncomeIndexPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class IncomeActivity extends BaseActivity {
    @BindView(R.id.income_total_money)
    TextView income_total_money;
    @BindView(R.id.income_last_month_settlement)
    TextView income_last_month_settlement;
    @BindView(R.id.income_this_month_estimate)
    TextView income_this_month_estimate;
    @BindView(R.id.income_last_month_estimate)
    TextView income_last_month_estimate;
    @BindView(R.id.income_today_orders)
    TextView income_today_orders;
    @BindView(R.id.income_today_estimate)
    TextView income_today_estimate;
    @BindView(R.id.income_yesterday_orders)
    TextView income_yesterday_orders;
    @BindView(R.id.income_yesterday_estimate)
    TextView income_yesterday_estimate;
    @BindView(R.id.income_withdraw_record_ll)
    LinearLayout income_withdraw_record_ll;
    @BindView(R.id.income_record_ll)
    LinearLayout income_record_ll;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The field initializer has already built myIncomeIndexPost, so this call is safe here.
        // The views are updated later, inside the callback, and not by this call.
        myIncomeIndexPost.execute();
    }

    /**
     * Both rows are routed to this one method, which picks the target screen by view id. An id
     * matching neither case does nothing.
     */
    @OnClick({R.id.income_withdraw_record_ll, R.id.income_record_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.income_withdraw_record_ll:
                startVerifyActivity(WithdrawalRecordNewActivity.class);
                break;
            case R.id.income_record_ll:
                startVerifyActivity(IncomeRecordActivity.class);
                break;
        }
    }

    /**
     * The callback is created with the activity instance, before initData runs. It writes straight
     * into the bound views, so those views must be bound by the time a response arrives.
     */
    private MyIncomeIndexPost myIncomeIndexPost = new MyIncomeIndexPost(new AsyCallBack<MyIncomeBean>() {

        @Override
        public void onSuccess(String toast, int type, MyIncomeBean myIncomeBean) throws Exception {
            super.onSuccess(toast, type, myIncomeBean);
            // Only code 200 updates the views. Any other code leaves the earlier text in place and
            // shows no message, unlike onFail.
            if (myIncomeBean.code == 200) {
                income_total_money.setText("¥ " + BaseApplication.changeMoneyStr(myIncomeBean.data.total_income));// 累计收益
                income_last_month_settlement.setText("¥ " + BaseApplication.changeMoneyStr(myIncomeBean.data.last_month_settlement));
                income_this_month_estimate.setText("¥ " + BaseApplication.changeMoneyStr(myIncomeBean.data.this_month_estimate));
                income_last_month_estimate.setText("¥ " + BaseApplication.changeMoneyStr(myIncomeBean.data.last_month_estimate));
                // Order counts are passed to setText as they are, with no "¥ " prefix and no
                // changeMoneyStr formatting. The amounts all get both.
                income_today_orders.setText(myIncomeBean.data.todayBean.orders);
                income_today_estimate.setText("¥ " + BaseApplication.changeMoneyStr(myIncomeBean.data.todayBean.estimate));
                income_yesterday_orders.setText(myIncomeBean.data.yesterdayBean.orders);
                income_yesterday_estimate.setText("¥ " + BaseApplication.changeMoneyStr(myIncomeBean.data.yesterdayBean.estimate));
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // The toast text is whatever message the request layer hands to onFail.
            UtilToast.show(toast);
        }
    });
}
