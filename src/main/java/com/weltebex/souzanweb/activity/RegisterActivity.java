/*
 * Registers a new account from a phone number, a verification code, a password and an optional
 * invitation code. initView fills the invitation code from the launching intent and restricts
 * password input; onViewClicked copies the current field values into one of two reusable request
 * objects and runs it. Their callbacks react to the server's code: 200 starts the code-button
 * countdown or finishes the activity, while other codes just show the message returned with the
 * response.
 */
package com.weltebex.souzanweb.activity;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.GetCodeBean;
import com.weltebex.souzanweb.bean.RegisterBean;
import com.weltebex.souzanweb.conn.GetCodePost;
import com.weltebex.souzanweb.conn.RegisterPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppGetVerification;
import com.zcx.helper.view.AppPassword;
import com.zcx.helper.view.AppUsername;
import com.zcx.helper.view.AppVerification;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity {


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
    @BindView(R.id.tv_registration_protocol)
    TextView tvRegistrationProtocol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        setTitleName("注册");
        // The extra is optional; null or empty leaves the field as laid out, so the user can still
        // type a code.
        String InvitationCode = getIntent().getStringExtra("InvitationCode");
        if (!TextUtils.isEmpty(InvitationCode)) {
            et_code.setText(InvitationCode);
        }
        // Two filters on the password: at most 16 characters, and each insertion must consist only
        // of ASCII letters and digits or it is replaced by nothing. For example typing 'a' passes,
        // while pasting 'ab#' is dropped whole rather than trimmed to 'ab'. A deletion arrives
        // with an empty source, which fails the pattern and returns "", the same empty
        // replacement, so deleting still works.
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
     * All three clickable views share this handler and are told apart by id; any exception while
     * reading the inputs or starting a request is only printed, so that tap then has no visible
     * effect.
     */
    @OnClick({R.id.get_verification, R.id.qmui_login, R.id.tv_registration_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_verification:
                try {
                    getCodePost.phone = auPhone.getTextString();
                    // Marks the code request as one for registration; the password-recovery screen
                    // sends 'find' through the same request class.
                    getCodePost.type = "reg";
                    getCodePost.execute(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.qmui_login:
                try {
                    registerPost.username = auPhone.getTextString();
                    registerPost.code = avVerification.getTextString();
                    registerPost.password = apPassword.getTextString(null);
                    // Sent as is, so an empty field goes out as an empty string.
                    registerPost.invitation_code = et_code.getText().toString();
                    registerPost.execute(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_registration_protocol:
                // Opens the web screen with a title, passing 14 through unchanged for WebActivity
                // to use.
                WebActivity.StartActivity(RegisterActivity.this, "注册协议", 14);
                break;
        }
    }

    /**
     * Created with the activity instance, before any view is bound; its callbacks touch
     * getVerification only when a response arrives to a request started from a click.
     */
    private GetCodePost getCodePost=new GetCodePost(new AsyCallBack<GetCodeBean>() {
        @Override
        public void onSuccess(String toast, int type, GetCodeBean getCodeBean) throws Exception {
            // Only a 200 code starts the resend countdown on the button; any other code shows the
            // returned message instead.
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

    private RegisterPost registerPost=new RegisterPost(new AsyCallBack<RegisterBean>() {
        @Override
        public void onSuccess(String toast, int type, RegisterBean registerBean) throws Exception {
            // The message is shown for every response; only code 200 also closes this screen,
            // returning to the previous one.
            UtilToast.show(toast);
            if (registerBean.getCode()==200){
                RegisterActivity.this.finish();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });
}
