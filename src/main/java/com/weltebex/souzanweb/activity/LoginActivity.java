/*
 * Signs the user in with a username and password or through WeChat, stores the returned account
 * fields in BaseApplication.BasePreferences, sets the user id as the JPush alias and tag, then
 * closes. Password login fills loginPost from the two input views and executes it. WeChat login
 * asks ShareSDK's Wechat platform for the user, and onComplete copies the unionid into wxLoginPost
 * before executing it. Both success paths end in login(uid), which hides the keyboard, asks
 * MyFragment's callback to refresh and finishes. Callers go through CheckLoginStartActivity, whose
 * static pendingLoginCallBack is run in this class only by onOtherLoginEvent and is cleared in
 * onDestroy.
 */
package com.weltebex.souzanweb.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.mob.tools.utils.UIHandler;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.bean.LoginBean;
import com.weltebex.souzanweb.conn.LoginPost;
import com.weltebex.souzanweb.conn.WxLoginPost;
import com.weltebex.souzanweb.eventbus.OtherLoginEvent;
import com.weltebex.souzanweb.fragment.MyFragment;
import com.weltebex.souzanweb.jpush.JPushutils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppPassword;
import com.zcx.helper.view.AppUsername;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements PlatformActionListener, Handler.Callback {
    /**
     * Only code 200 counts as a successful login; any other code shows the toast text passed to
     * onSuccess, and a failed request reaches onFail with its error text.
     */
    private LoginPost loginPost = new LoginPost(new AsyCallBack<LoginBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, LoginBean loginBean) throws Exception {
            if (loginBean.getCode() == 200) {
                BaseApplication.BasePreferences.saveUid(loginBean.getData().getId() + "");
                BaseApplication.BasePreferences.saveHasWarranty(loginBean.getData().getIs_authorization());
                BaseApplication.BasePreferences.saveUserName(loginBean.getData().getUsername());
                BaseApplication.BasePreferences.saveAvatar(loginBean.getData().getAvatar());
                BaseApplication.BasePreferences.saveToken(loginBean.getData().getToken());
                BaseApplication.BasePreferences.saveInvitation(loginBean.getData().getInvite_code());
                // The tag set holds just the user id, so alias and tag match: id 57 gives alias
                // "57" and tags {"57"}.
                Set<String> tags = new HashSet<>();
                tags.add(loginBean.getData().getId() + "");

                JPushutils.setAlias(LoginActivity.this, loginBean.getData().getId() + "");
                JPushutils.setTags(LoginActivity.this, tags);
                // Runs last, after every preference is saved, because login() finishes this
                // screen.
                login(loginBean.getData().getId() + "");
            } else {
                // The toast is the server's message.
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String error, int type) throws Exception {
            UtilToast.show(error);
        }
    });

    /**
     * The WeChat reply has three outcomes: 200 is handled exactly like password login, 403 opens
     * phone binding, and any other code toasts the server message.
     */
    private WxLoginPost wxLoginPost = new WxLoginPost(new AsyCallBack<LoginBean>() {
        @Override
        public void onSuccess(String toast, int type, LoginBean loginBean) throws Exception {
            super.onSuccess(toast, type, loginBean);
            if (loginBean.getCode() == 200) {
                BaseApplication.BasePreferences.saveUid(loginBean.getData().getId() + "");
                BaseApplication.BasePreferences.saveHasWarranty(loginBean.getData().getIs_authorization());
                BaseApplication.BasePreferences.saveUserName(loginBean.getData().getUsername());
                BaseApplication.BasePreferences.saveAvatar(loginBean.getData().getAvatar());
                BaseApplication.BasePreferences.saveToken(loginBean.getData().getToken());
                BaseApplication.BasePreferences.saveInvitation(loginBean.getData().getInvite_code());
                Set<String> tags = new HashSet<>();
                tags.add(loginBean.getData().getId() + "");

                JPushutils.setAlias(LoginActivity.this, loginBean.getData().getId() + "");
                JPushutils.setTags(LoginActivity.this, tags);
                login(loginBean.getData().getId() + "");
            } else if (loginBean.getCode() == 403) {
                // unionid, nickname and icon are the fields set in onComplete just before this
                // request ran, so the binding screen gets the latest WeChat profile.
                startActivity(new Intent(LoginActivity.this, BindingPhoneActivity.class).putExtra("unionid", unionid).putExtra("nickname", nickname).putExtra("icon", icon));
            } else {
                ToastUtils.showShort(loginBean.getMessage());
            }
        }

        @Override
        public void onFail(String error, int type) throws Exception {
            super.onFail(error, type);
            ToastUtils.showShort(error);
        }
    });
    @BindView(R.id.au_phone)
    AppUsername auPhone;
    @BindView(R.id.ap_password)
    AppPassword apPassword;
    @BindView(R.id.qmui_login)
    QMUIRoundLinearLayout qmuiLogin;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.wx_login_iv)
    ImageView wx_login_iv;

    private IWXAPI api;//微信
    /**
     * Filled from the platform database in onComplete and read again if the server answers 403.
     */
    private String unionid;
    private String openid;
    private String nickname;
    private String icon;
    
    /**
     * Static and so shared by every caller; each later CheckLoginStartActivity call that opens
     * this screen replaces it, and this screen's onDestroy clears it.
     */
    public static LoginCallBack pendingLoginCallBack;
    
    /**
     * An empty stored uid means nobody is signed in: the callback is kept and the login screen
     * opened, and false is returned. Otherwise the callback runs at once with the stored uid, and
     * true is returned.
     */
    public static boolean CheckLoginStartActivity(Context context, LoginCallBack loginCallBack) {
        if (BaseApplication.BasePreferences.readUid().equals("")) {
            pendingLoginCallBack = loginCallBack;
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        } else {
            loginCallBack.login(BaseApplication.BasePreferences.readUid());
            return true;
        }
    }
    
    /**
     * Receives the uid of the signed-in user.
     */
    public interface LoginCallBack{
        public  void login(String uid);
    }
    
    /**
     * Hides the keyboard using the decor view's window token, then asks the callback registered
     * for MyFragment to refresh with the uid. The try block means a missing or mistyped callback
     * cannot stop finish() from running.
     */
    public void login(String uid){
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        try {
            ((MyFragment.CallBakc)getAppCallBack(MyFragment.class)).onRefersh(uid);
        } catch (Exception e) {
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so a later login cannot run a callback left by a screen that was closed without
        // signing in.
        pendingLoginCallBack = null;
    }

    /**
     * Creates and registers the IWXAPI object that loginByWeixin sends its SendAuth request
     * through; initData calls it before any click can arrive.
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setTitleName("登录");
        // Two filters apply to every edit: at most 16 characters in total, and an inserted chunk
        // is accepted only when it consists entirely of ASCII letters and digits. Typing "a"
        // passes, while pasting "ab#1" is dropped whole. On deletion the source is empty, the
        // pattern needs at least one character and "" is returned, which matches the empty
        // replacement, so deleting still works.
        apPassword.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(16), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern p = Pattern.compile("[0-9a-zA-Z]+");
                Matcher m = p.matcher(source.toString());
                if (!m.matches()) return "";
                return source;
            }
        }
        });
    }

    @Override
    protected void initData() {
        regToWx();
    }

    @OnClick({R.id.qmui_login, R.id.tv_regist, R.id.tv_forget_password, R.id.wx_login_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Any exception while reading the fields or starting the request is only printed, so
            // no request is sent and no message is shown.
            case R.id.qmui_login:
                try {
                    loginPost.username = auPhone.getTextString();
                    loginPost.password = apPassword.getTextString(null);
                    loginPost.execute(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_regist:
                startVerifyActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget_password:
                startVerifyActivity(RetrievePasswordActivity.class);
                break;
            case R.id.wx_login_iv:
                loginByWeixin();
                break;
        }
    }

    /**
     * Sets this activity as the platform's listener with SSOSetting(false). When the WeChat client
     * is present, a SendAuth request with the user-info scope goes out through api. Either way,
     * authorize then runs.
     */
    private void loginByWeixin() {
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        weixin.setPlatformActionListener(this);
        weixin.SSOSetting(false);

        if (!weixin.isClientValid()) {
            Toast.makeText(LoginActivity.this, "微信未安装,请先安装微信", Toast.LENGTH_SHORT).show();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }
        authorize(weixin);
    }


    /**
     * Removes any authorization already held so showUser starts a fresh one. The outcome arrives
     * at onComplete, onError or onCancel.
     */
    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }
        if (plat.isAuthValid()) {
            //已经授权，删除之前的授权
            plat.removeAccount(true);
        }
        plat.showUser(null);
    }

    /**
     * The work is moved onto the UI thread. The success message goes to handleMessage through
     * UIHandler, and the profile fields are read from the platform database.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 2;
                UIHandler.sendMessage(message, LoginActivity.this);

                // wxLoginPost needs its unionid set before execute, since that is the value the
                // request sends.
                wxLoginPost.unionid = platform.getDb().get("unionid");
                unionid = platform.getDb().get("unionid");
                openid = platform.getDb().get("openid");
                nickname = platform.getDb().get("nickname");
                icon = platform.getDb().get("icon");
                Log.e("fdfdscdddcdcd==", unionid + "==" + openid + "==" + nickname + "==" + icon);
                wxLoginPost.execute(true);
            }
        });

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Code 1 is the failure case. UIHandler delivers it to handleMessage because this class
        // implements Handler.Callback; onCancel does the same with code 3.
        Message message = new Message();
        message.what = 1;
        UIHandler.sendMessage(message, this);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Message message = new Message();
        message.what = 3;
        UIHandler.sendMessage(message, this);
    }

    /**
     * With POSTING the handler runs on the thread that posted the event. It saves the app uid and
     * level, hands the stored app uid to any pending callback and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onOtherLoginEvent(OtherLoginEvent event) {
        BaseApplication.BasePreferences.saveAppUid(event.uid);
        BaseApplication.BasePreferences.saveUserLevel(event.user_level);
        if (pendingLoginCallBack != null)
            pendingLoginCallBack.login(BaseApplication.BasePreferences.readAppUid());
        finish();
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                //失败
                ToastUtils.showShort("授权失败");
                break;
            case 2:
                //成功
                ToastUtils.showShort("授权成功");
                break;
            case 3:
                //关闭
                ToastUtils.showShort("取消授权");
                break;
        }
        Http.getInstance().dismiss();
        return true;
    }

}
