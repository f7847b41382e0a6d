/*
 * Links a WeChat identity, passed in through intent extras, to a phone account. The user first
 * requests an SMS code with GetCodePost. When the server answers 200, the countdown on the code
 * button starts. The user then fills in phone, code, password and an optional invite code and
 * submits WxLoginBindingPost. initData copies the WeChat fields onto that request once, and each
 * submit adds the form values. On a 200 reply, the returned user's id, token and profile are saved
 * to preferences, and the id becomes the push alias and the only tag. login then hides the
 * keyboard, refreshes the profile screen and closes the activity.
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
import com.weltebex.souzanweb.bean.GetCodeBean;
import com.weltebex.souzanweb.bean.LoginBean;
import com.weltebex.souzanweb.conn.GetCodePost;
import com.weltebex.souzanweb.conn.WxLoginBindingPost;
import com.weltebex.souzanweb.fragment.MyFragment;
import com.weltebex.souzanweb.jpush.JPushutils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppGetVerification;
import com.zcx.helper.view.AppPassword;
import com.zcx.helper.view.AppUsername;
import com.zcx.helper.view.AppVerification;

import java.util.HashSet;
import java.util.Set;

public class BindingPhoneActivity extends BaseActivity {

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
     * Runs only after a successful bind, with the new user id. The refresh call is wrapped in a
     * try, so a missing or mismatched profile callback cannot stop finish from running.
     */
    public void login(String id) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the keyboard is hidden only when the manager
        // exists.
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
            // Only code 200 starts the resend countdown. Any other code leaves the button usable
            // and shows the server text.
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
    private WxLoginBindingPost wxLoginBindingPost = new WxLoginBindingPost(new AsyCallBack<LoginBean>() {
        @Override
        public void onSuccess(String toast, int type, LoginBean data) throws Exception {
            super.onSuccess(toast, type, data);
            ToastUtils.showShort(toast);
            // The server toast is shown in every case, but nothing is saved and the screen stays
            // open unless the code is 200.
            if (data.getCode() == 200) {
                //保存数据
                BaseApplication.BasePreferences.saveUid(data.getData().getId()+"");
                BaseApplication.BasePreferences.saveHasWarranty(data.getData().getIs_authorization());
                BaseApplication.BasePreferences.saveUserName(data.getData().getUsername());
                BaseApplication.BasePreferences.saveAvatar(data.getData().getAvatar());
                BaseApplication.BasePreferences.saveToken(data.getData().getToken());
                BaseApplication.BasePreferences.saveInvitation(data.getData().getInvite_code());
                // The tag set holds a single element, the user id.
                Set<String> tag = new HashSet<>();
                tag.add(data.getData().getId()+"");
                //给极光设置登陆成功后的别名和标签
                JPushutils.setAlias(BindingPhoneActivity.this, data.getData().getId()+"");
                JPushutils.setTags(BindingPhoneActivity.this, tag);
                login(data.getData().getId()+"");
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
        // An extra that is absent from the intent gives null, and that null is copied onto the
        // request as it is.
        wxLoginBindingPost.nickname=getIntent().getStringExtra("nickname");
        wxLoginBindingPost.headimgurl=getIntent().getStringExtra("icon");
        wxLoginBindingPost.unionid=getIntent().getStringExtra("unionid");
    }

    @OnClick({R.id.get_verification, R.id.qmui_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_verification:
                try {
                    // Reading the phone and starting the request both sit inside the try, so
                    // anything they throw is only printed and no code is requested. The type "reg"
                    // is sent with every code request.
                    getCodePost.phone=auPhone.getTextString();
                    getCodePost.type="reg";
                    getCodePost.execute(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.qmui_login:
                // Fields are checked in screen order, and only the first empty one is reported,
                // with its hint text as the message. Values are trimmed, so spaces alone count as
                // empty.
                if (auPhone.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(auPhone.getHint().toString().trim());
                } else if (avVerification.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(avVerification.getHint().toString().trim());
                } else if (apPassword.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(apPassword.getHint().toString().trim());
                } else {
                    wxLoginBindingPost.username=auPhone.getText().toString().trim();
                    wxLoginBindingPost.code=avVerification.getText().toString().trim();
                    wxLoginBindingPost.password=apPassword.getText().toString().trim();
                    // An empty invite code field is sent as the string "0". s_id is always sent as
                    // "0" and sex as "1".
                    if(!et_code.getText().toString().trim().isEmpty()){
                        wxLoginBindingPost.invite_code=et_code.getText().toString().trim();
                    }else {
                        wxLoginBindingPost.invite_code=0+"";
                    }
                    wxLoginBindingPost.s_id= 0+"";
                    wxLoginBindingPost.sex= 1+"";
                    wxLoginBindingPost.execute();
                }
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }
}
