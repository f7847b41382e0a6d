/*
 * Sends a WeChat binding for the user who is already signed in, as soon as the screen starts.
 * initData fills WxSetBindingPost with the stored uid, a fixed sex of "1", and the nickname,
 * avatar url and unionid from intent extras, then executes it. Replies are shown only as toasts.
 * The phone form on the same screen can request an SMS code through GetCodePost, which starts the
 * button's countdown on code 200. Its submit button checks that phone, code and password are
 * filled and shows the hint of the first empty one.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.bean.BingingBean;
import com.weltebex.souzanweb.bean.GetCodeBean;
import com.weltebex.souzanweb.conn.GetCodePost;
import com.weltebex.souzanweb.conn.WxSetBindingPost;
import com.weltebex.souzanweb.fragment.MyFragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppGetVerification;
import com.zcx.helper.view.AppPassword;
import com.zcx.helper.view.AppUsername;
import com.zcx.helper.view.AppVerification;

public class BindingSetActivity extends BaseActivity {

    @BindView(R.id.au_phone)
    AppUsername auPhone;
    @BindView(R.id.av_verification)
    AppVerification avVerification;
    @BindView(R.id.get_verification)
    AppGetVerification getVerification;
    @BindView(R.id.ap_password)
    AppPassword apPassword;
    @BindView(R.id.qmui_login)
    QMUIRoundLinearLayout qmuiLogin;
    @BindView(R.id.et_code)
    EditText et_code;

    /**
     * Hides the keyboard when an input manager is available, then tries the profile refresh with
     * the given id, ignoring any failure of that call, and closes the screen.
     */
    public void login(String id) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        //接口回调刷新我的界面
        try {
            ((MyFragment.CallBakc) getAppCallBack(MyFragment.class)).onRefersh(id);
        } catch (Exception e) {
        }
        finish();
    }

    //获取验证码
    private GetCodePost getCodePost = new GetCodePost(new AsyCallBack<GetCodeBean>() {
        @Override
        public void onSuccess(String toast, int type, GetCodeBean data) throws Exception {
            // Only code 200 starts the resend countdown. Other codes show the server text and
            // leave the button available.
            if (data.getCode() == 200) {
                getVerification.startCountDown();
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });
    //微信绑定
    private WxSetBindingPost wxSetBindingPost = new WxSetBindingPost(new AsyCallBack<BingingBean>() {
        @Override
        public void onSuccess(String toast, int type, BingingBean data) throws Exception {
            super.onSuccess(toast, type, data);
            // The server toast always shows. With code 200, the reply's own message follows as a
            // second toast.
            ToastUtils.showShort(toast);
            if (data.getCode() == 200) {
                ToastUtils.showShort(data.getMessage());
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    @Override
    protected void initView() {
        setTitleName("绑定手机号");
    }

    @Override
    protected void initData() {
        wxSetBindingPost.sex=1+"";
        // The binding uses the uid already stored in preferences, so it relies on an earlier login
        // having saved one.
        wxSetBindingPost.user_id=BaseApplication.BasePreferences.readUid();
        wxSetBindingPost.nickname=getIntent().getStringExtra("nickname");
        wxSetBindingPost.headimgurl=getIntent().getStringExtra("icon");
        wxSetBindingPost.unionid=getIntent().getStringExtra("unionid");
        // The request goes out as soon as initData runs, without any tap, and carries only the
        // values set above.
        wxSetBindingPost.execute();
    }

    @OnClick({R.id.get_verification, R.id.qmui_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_verification:
                try {
                    // Any exception from reading the phone or starting the request is printed, and
                    // no code is sent.
                    getCodePost.phone=auPhone.getTextString();
                    getCodePost.type="reg";
                    getCodePost.execute(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.qmui_login:
                // Trimmed values are checked in order, and only the first empty field's hint is
                // shown.
                if (auPhone.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(auPhone.getHint().toString().trim());
                } else if (avVerification.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(avVerification.getHint().toString().trim());
                } else if (apPassword.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(apPassword.getHint().toString().trim());
                }
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_set;
    }
}
