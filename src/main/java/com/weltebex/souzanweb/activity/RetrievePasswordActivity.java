/*
 * Resets a forgotten password: the user requests a verification code for a phone number, then
 * submits the number, the code and a new password. It mirrors the registration screen, with the
 * code request typed 'find' and no invitation code, and it reads the outcome of the reset into the
 * same RegisterBean used for registration. On a 200 response the countdown starts or the screen
 * closes; other codes show the returned message.
 */
package com.weltebex.souzanweb.activity;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.GetCodeBean;
import com.weltebex.souzanweb.bean.RegisterBean;
import com.weltebex.souzanweb.conn.GetCodePost;
import com.weltebex.souzanweb.conn.RetrievePasswordPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppGetVerification;
import com.zcx.helper.view.AppPassword;
import com.zcx.helper.view.AppUsername;
import com.zcx.helper.view.AppVerification;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RetrievePasswordActivity extends BaseActivity {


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
    @BindView(R.id.tv_registration_protocol)
    TextView tvRegistrationProtocol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void initView() {
        setTitleName("找回密码");
        // The new password gets the same limits as at registration: at most 16 characters and only
        // ASCII letters and digits per insertion, so for instance pasting 'pass 1' is rejected
        // whole because of the space. A deletion's empty source returns "", which leaves the
        // deletion unchanged.
        apPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern p = Pattern.compile("[0-9a-zA-Z]+");
                Matcher m = p.matcher(source.toString());
                if (!m.matches()) return "";
                return source;
            }
        }});
    }

    @Override
    protected void initData() {

    }

    /**
     * Handles taps on the code button and the submit view by id; exceptions from reading inputs or
     * starting a request are printed and swallowed.
     */
    @OnClick({R.id.get_verification, R.id.qmui_login, R.id.tv_registration_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_verification:
                try {
                    getCodePost.phone = auPhone.getTextString();
                    // 'find' marks the code request as one for password recovery; the registration
                    // screen sends 'reg' through the same request class.
                    getCodePost.type = "find";
                    getCodePost.execute(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.qmui_login:
                try {
                    retrievePasswordPost.username = auPhone.getTextString();
                    retrievePasswordPost.code = avVerification.getTextString();
                    retrievePasswordPost.password = apPassword.getTextString(null);
                    retrievePasswordPost.execute(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Built at construction, before views are bound; the callback touches getVerification only
     * after a request started from a click returns.
     */
    private GetCodePost getCodePost=new GetCodePost(new AsyCallBack<GetCodeBean>() {
        @Override
        public void onSuccess(String toast, int type, GetCodeBean getCodeBean) throws Exception {
            // Only 200 starts the countdown; any other code shows the returned message instead.
            if (getCodeBean.getCode()==200){
                getVerification.startCountDown();
            }else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    /**
     * The response is parsed into RegisterBean, and only its code is checked here.
     */
    private RetrievePasswordPost retrievePasswordPost=new RetrievePasswordPost(new AsyCallBack<RegisterBean>() {
        @Override
        public void onSuccess(String toast, int type, RegisterBean registerBean) throws Exception {
            // The message always shows; 200 also closes the screen so the user lands back on the
            // previous one.
            UtilToast.show(toast);
            if (registerBean.getCode()==200){
                RetrievePasswordActivity.this.finish();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });
}
