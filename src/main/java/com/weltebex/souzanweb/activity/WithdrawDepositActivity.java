/*
 * Withdrawal screen. WithdrawDepositPost loads the balance, pending-review and pending-payment
 * figures into the labels. The fill-all button copies the balance into the amount field.
 * Submitting sends the amount through ToWithdrawPost only when myBean marks an Alipay account as
 * bound; otherwise it opens BindAlipayActivity. CallBakc, registered in initView, lets another
 * screen flip that flag. After a successful withdrawal, MyFragment's callback is asked to refresh
 * and the balance is loaded again.
 */
package com.weltebex.souzanweb.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.BasisBean;
import com.weltebex.souzanweb.bean.MyBean;
import com.weltebex.souzanweb.bean.WithdrawDepositBean;
import com.weltebex.souzanweb.conn.ToWithdrawPost;
import com.weltebex.souzanweb.conn.WithdrawDepositPost;
import com.weltebex.souzanweb.fragment.MyFragment;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class WithdrawDepositActivity extends BaseActivity {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_to_audit)
    TextView tvToAudit;
    @BindView(R.id.tv_to_play_with)
    TextView tvToPlayWith;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.title_right_name)
    TextView titleRightName;

    /**
     * Last balance response; null until the first successful load, and read by the fill-all
     * button.
     */
    private WithdrawDepositBean withdrawDepositBeans;
    /**
     * Taken from the "dateBean" intent extra in initData; its is_alipay value decides what the
     * submit button does.
     */
    private MyBean myBean;
    private WithdrawDepositPost withdrawDepositPost = new WithdrawDepositPost(new AsyCallBack<WithdrawDepositBean>() {
        @Override
        public void onSuccess(String toast, int actionId, Object transformObj, WithdrawDepositBean withdrawDepositBean) throws Exception {
            // The response is stored only on success, so after a failure the fill-all button keeps
            // using the previous one, if any.
            withdrawDepositBeans = withdrawDepositBean;
            tvBalance.setText("¥" + withdrawDepositBean.getData().getBlance_money());
            tvToAudit.setText("待审核(元)：" + withdrawDepositBean.getData().getWait_audit());
            tvToPlayWith.setText("待打款(元)：" + withdrawDepositBean.getData().getWait_pay());
        }

        @Override
        public void onFail(String toast, int actionId) throws Exception {
            UtilToast.show(toast);
        }
    });

    private ToWithdrawPost toWithdrawPost = new ToWithdrawPost(new AsyCallBack<BasisBean>() {
        @Override
        public void onSuccess(String toast, int actionId, Object transformObj, BasisBean basisBean) throws Exception {
            // Only code 200 refreshes MyFragment and reloads the balance; the server's toast is
            // shown either way.
            if(basisBean.getCode()==200){
                // Any exception while finding or calling MyFragment's callback is swallowed, so
                // the balance reload below still runs.
                try {
                    ((MyFragment.CallBakc) getAppCallBack(MyFragment.class)).onRefersh();
                }catch (Exception e){

                }
                // Reloads so the labels and withdrawDepositBeans show the figures after the
                // withdrawal.
                withdrawDepositPost.execute(true);
            }
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int actionId) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initView() {
        // Registers CallBakc so another screen can reach onRefersh and mark Alipay as bound on
        // this screen's myBean.
        setAppCallBack( new CallBakc());
        setTitleName("提现");
        setRightName("记录");
    }



    @Override
    protected void initData() {
        // myBean must be set here before any click, since the submit branch reads it without a
        // null check.
        myBean = (MyBean) getIntent().getSerializableExtra("dateBean");
        withdrawDepositPost.execute(true);

    }

    /**
     * 供其他页面回调，标记已绑定支付宝
     */
    public class CallBakc  implements AppCallBack{
        public void onRefersh() {
            // Only the local bean changes; the next submit then takes the withdrawal branch
            // instead of opening BindAlipayActivity.
            myBean.getData().setIs_alipay(1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }

    @OnClick({R.id.tv_all, R.id.tv_submit, R.id.title_right_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                // Does nothing if tapped before the balance request returns, because
                // withdrawDepositBeans is still null then.
                if (withdrawDepositBeans != null) {
                    etPrice.setText(withdrawDepositBeans.getData().getBlance_money());
                }
                break;
            case R.id.tv_submit:
                // Any is_alipay value other than 1 takes the binding branch.
                if(myBean.getData().getIs_alipay()==1){ //已绑定支付宝的正常提现  1.已绑定0.未绑定
                    String price =etPrice.getText().toString();
                    if(TextUtils.isEmpty(price)){
                        UtilToast.show("请输入提现金额!");
                        return;
                    }
                    // Input that is not a number, for example "." alone, gets the same warning as
                    // an empty field. The minimum is 100, so 99.99 is refused and 100 is sent as
                    // typed.
                    double amount;
                    try {
                        amount = Double.valueOf(price);
                    } catch (NumberFormatException e) {
                        UtilToast.show("请输入提现金额!");
                        return;
                    }
                    if(amount >= 100){
                        // The text is read again from the field instead of reusing price, and
                        // both hold the same value.
                        toWithdrawPost.money = etPrice.getText().toString();
                        // money is assigned before execute, so the request carries the amount just
                        // checked.
                        toWithdrawPost.execute(true);
                    }else{
                        UtilToast.show("体检金额不得低于100！");
                    }
                }else{ // 未绑定支付宝的去绑定支付宝
                    startActivity(new Intent(WithdrawDepositActivity.this,BindAlipayActivity.class));
                }
                break;
            case R.id.title_right_name:
                // The "记录" title button opens the withdrawal history list.
                startVerifyActivity(WithdrawalRecordActivity.class);
                break;
        }
    }
}
