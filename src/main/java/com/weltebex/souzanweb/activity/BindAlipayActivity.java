/*
 * Collects a real name and an Alipay account from two text fields, checks that neither is empty,
 * and submits them through a BindAlipayPost request. On success it shows the server message, asks
 * the registered callbacks of three other screens to refresh, and closes the screen. On failure it
 * only shows the message.
 */
package com.weltebex.souzanweb.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.BasisBean;
import com.weltebex.souzanweb.conn.BindAlipayPost;
import com.weltebex.souzanweb.fragment.MyFragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 绑定支付宝
 */
public class BindAlipayActivity extends BaseActivity {
    @BindView(R.id.acty_bindalipay_name)
    EditText alipay_name;
    @BindView(R.id.acty_bindalipay_ID)
    EditText alipay_ID;
    @BindView(R.id.acty_bindalipay_okBtn)
    TextView alipay_okBtn;


    /**
     * The request object is created with the activity and reused for every tap, so its fields are
     * overwritten before each execute.
     */
    private BindAlipayPost bindAlipayPost=new BindAlipayPost(new AsyCallBack<BasisBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BasisBean data) throws Exception {
            // Each of the three refresh calls below has its own try, so a missing or mismatched
            // callback for one screen skips only that screen and the others still run.
            UtilToast.show(toast);
            //接口回调刷新我的界面
            try {
                ((MyFragment.CallBakc) getAppCallBack(MyFragment.class)).onRefersh();
            }catch (Exception e){
            }
            try {
                ((WithdrawDepositActivity.CallBakc) getAppCallBack(WithdrawDepositActivity.class)).onRefersh();
            }catch (Exception e){
            }
            try {
                ((SettingActivity.CallBakc) getAppCallBack(SettingActivity.class)).onRefersh();
            }catch (Exception e){
            }
            // The screen closes only on success, so the entered text stays in place when binding
            // fails.
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);

        }
    });

    @Override
    protected void initView() {
        setTitleName("绑定支付宝");
    }

    @Override
    protected void initData() {

        /**
         * 绑定支付宝账号
         */
        alipay_okBtn.setOnClickListener(v -> {
            String name = alipay_name.getText().toString();
            String aliPayID = alipay_ID.getText().toString();

            // The name is checked first, so with both fields empty only the name prompt shows.
            // Text of spaces only passes, because TextUtils.isEmpty does not trim.
            if (TextUtils.isEmpty(name)) {
                UtilToast.show("请输入姓名!");
                return;
            } else if (TextUtils.isEmpty(aliPayID)) {
                UtilToast.show("请输入支付宝账号!");
                return;
            }
            // The typed account goes into alipay_name and the typed name into real_name.
            bindAlipayPost.real_name = name;
            bindAlipayPost.alipay_name = aliPayID;
            bindAlipayPost.execute(true);


        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindalipay_layout;
    }
}
