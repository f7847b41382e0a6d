/*
 * Runs the settings screen for the signed-in user, working from the MyBean that the launching
 * Intent carries under "dateBean". A single click handler routes each row to one of three things:
 * a status check, another screen, or an external flow. Taobao authorization sends an OkHttp GET
 * and hands the body to WarrantyActivity. WeChat binding uses ShareSDK, whose onComplete fills and
 * runs the shared WxSetBindingPost. ShareSDK outcomes reach handleMessage as Message codes 1 to 3
 * through UIHandler, and the CallBakc registered in initView lets other code mark flags on myBean.
 */
package com.weltebex.souzanweb.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.bean.BingingBean;
import com.weltebex.souzanweb.bean.MyBean;
import com.weltebex.souzanweb.conn.WxSetBindingPost;
import com.weltebex.souzanweb.dialog.AffirmDialog;
import com.weltebex.souzanweb.fragment.MyFragment;
import com.weltebex.souzanweb.jpush.JPushutils;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilToast;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements PlatformActionListener, Handler.Callback {

    /**
     * Like every view field here, assigned by SettingActivity_ViewBinding and set back to null by
     * its unbind; clicks are routed by id in onViewClicked, not through these fields.
     */
    @BindView(R.id.ll_tabao_authorization)
    LinearLayout llTabaoAuthorization;
    /**
     * 阿里支付绑定
     */
    @BindView(R.id.ll_alipay_binding)
    LinearLayout llAlipayBinding;
    /**
     * 微信  绑定
     */
    @BindView(R.id.ll_wx_binding)
    LinearLayout ll_wx_binding;
    /**
     * Shows "已绑定" or "前往设置". initData, the WeChat click branch and the binding success callback
     * each set it from the state of wechat_id.
     */
    @BindView(R.id.wx_bind_status)
    TextView wx_bind_status;

    @BindView(R.id.ll_modify_phone_number)
    LinearLayout llModifyPhoneNumber;
    @BindView(R.id.ll_change_password)
    LinearLayout llChangePassword;
    @BindView(R.id.tv_login_out)
    TextView tv_login_out;
    @BindView(R.id.tv_login_ou2t)
    TextView tv_login_ou2t;


    @BindView(R.id.ll_yonghuxieyi)
    LinearLayout ll_yonghuxieyi;
    @BindView(R.id.ll_yinsizhengce)
    LinearLayout ll_yinsizhengce;

    /**
     * Replaced on each initData call, so every onResume creates and registers a new instance.
     */
    private IWXAPI api;
    /**
     * Must be present in the launching Intent: initData and the click branches dereference it
     * without a null check.
     */
    private MyBean myBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        setTitleName("设置");

        // CallBakc's methods write into myBean, so whatever invokes them changes the flags that
        // the Taobao and Alipay branches test.
        setAppCallBack(new CallBakc());
    }

    /**
     * Hides the keyboard, then passes activityName to MyFragment's registered callback and closes
     * this screen. Any exception from the lookup, the cast or the call is swallowed, so finish
     * always runs.
     */
    public void login(String activityName) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView()
                            .getWindowToken(),
                    0);
        }
        try {
            MyFragment.CallBakc callBakc = (MyFragment.CallBakc) getAppCallBack(MyFragment.class);
            callBakc.onRefersh(activityName);
        } catch (Exception ignored) {
        }
        finish();
    }


    /**
     * onResume calls this every time. It re-reads the extra, refreshes the WeChat label and
     * registers the WeChat API again.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        myBean = (MyBean) intent.getSerializableExtra("dateBean");

        // Bound means non-null and non-empty. For example, a null or "" wechat_id shows "前往设置".
        if (myBean.getData().getWechat_id() != null && !myBean.getData().getWechat_id().equals("")) {
            wx_bind_status.setText("已绑定");
        } else {
            wx_bind_status.setText("前往设置");
        }

        regToWx();
    }

    private void regToWx() {
        // The false argument turns off the WeChat SDK's signature check; the same app id is then
        // registered.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
    }

    @OnClick({R.id.ll_tabao_authorization, R.id.ll_alipay_binding,
            R.id.ll_wx_binding, R.id.ll_modify_phone_number, R.id.ll_change_password,
            R.id.tv_login_out, R.id.tv_login_ou2t, R.id.ll_yonghuxieyi, R.id.ll_yinsizhengce})
    public void onViewClicked(View view) {
        // One handler for all nine ids bound in SettingActivity_ViewBinding. Ids not matched by a
        // case do nothing.
        switch (view.getId()) {
            case R.id.ll_tabao_authorization:
                // Only the value 1 counts as already authorized; 0 or any other value starts the
                // request, whose response is shown in WarrantyActivity.
                if (myBean.getData().getIs_authorization() == 1) {
                    UtilToast.show("您已经授权!");
                } else {
                    getRequest("http://api.vephp.com/auth?vekey=YOUR_VEKEY&state=souzan&recall_url=http://app.example/index.php/interfaces/member/taobao_authorization&view=wap");
                }

                break;
            case R.id.ll_alipay_binding:
                // Only the value 1 counts as bound; anything else opens BindAlipayActivity.
                if (myBean.getData().getIs_alipay() == 1) {
                    UtilToast.show("您已经绑定了支付宝!");
                } else {
                    startActivity(new Intent(SettingActivity.this, BindAlipayActivity.class));
                }

                break;
            case R.id.ll_wx_binding:
                // When already bound, the click only refreshes the label. Otherwise it resets the
                // label and starts the ShareSDK flow.
                if (myBean.getData().getWechat_id() != null && !myBean.getData().getWechat_id().equals("")) {
                    wx_bind_status.setText("已绑定");
                } else {
                    wx_bind_status.setText("前往设置");
                    loginByWeixin();
                }

                break;
            case R.id.ll_modify_phone_number:
                startActivity(new Intent(SettingActivity.this, ModifyMobileNumberActivity.class));
                break;
            case R.id.ll_change_password:
                startActivity(new Intent(SettingActivity.this, UpdatePassWActivity.class));
                break;
            case R.id.tv_login_out:
                // onAffirm runs only after the user confirms. It blanks the stored token, uid,
                // phone, name and avatar, sets the warranty flag to 2, and drops JPush tags and
                // alias. Then it sends the main screen home and keeps only MainActivity.
                new AffirmDialog(SettingActivity.this, "确定退出当前账号吗？") {
                    @Override
                    public void onAffirm() {
                        BaseApplication.BasePreferences.saveToken("");
                        BaseApplication.BasePreferences.saveUid("");
                        BaseApplication.BasePreferences.saveHasWarranty(2);
                        BaseApplication.BasePreferences.savePhone("");
                        BaseApplication.BasePreferences.saveUserName("");
                        BaseApplication.BasePreferences.saveAvatar("");
                        JPushutils.cleanTags(SettingActivity.this);
                        JPushutils.deleteAlias(SettingActivity.this);
                        // A missing or mis-typed MainActivity callback is ignored, so
                        // retainActivity still runs.
                        try {
                            MainActivity.CallBack callBakc =
                                    (MainActivity.CallBack) BaseApplication.INSTANCE.getAppCallBack(MainActivity.class);
                            callBakc.onHome();
                        } catch (Exception ignored) {
                        }
                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                    }
                }.show();

                break;
            case R.id.tv_login_ou2t:

                // Sends no request. It shows the Http progress, then after 500 ms on this thread's
                // Looper hides it and shows the submitted toast.
                Http.getInstance().show();
                new Handler().postDelayed(() -> {
                    Http.getInstance().dismiss();
                    UtilToast.show("该账号注销申请已提交！");
                }, 500);

                break;
            case R.id.ll_yonghuxieyi:

                WebActivity.StartActivity(SettingActivity.this, "用户协议 ", 15);
                break;
            case R.id.ll_yinsizhengce:

                WebActivity.StartActivity(SettingActivity.this, "隐私政策 ", 200);
                break;
        }
    }

    /**
     * Registers this activity as the listener before authorizing, so onComplete, onError and
     * onCancel arrive here. Without an installed WeChat client, only a toast is shown.
     */
    private void loginByWeixin() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        //回调信息，可以在这里获取基本的授权返回的信息，但是注意如果做提示和UI操作要传到主线程handler里去执行
        wechat.setPlatformActionListener(this);
        wechat.SSOSetting(false);
        //授权并获取用户信息
        if (!wechat.isClientValid()) {
            Toast.makeText(this, "微信未安装,请先安装微信", Toast.LENGTH_SHORT).show();
        } else {
            // One authorization only, through ShareSDK: its onComplete sends the binding. It
            // clears any valid stored account first, so showUser always fetches fresh user data.
            authorize(wechat);
        }
    }

    /**
     * Asynchronous: enqueue returns at once, and both callbacks run on an OkHttp worker thread,
     * not the UI thread. The catch covers only failures while building or enqueuing the request.
     */
    public void getRequest(String url) {

        try {
            OkHttpClient client = new OkHttpClient();
            final Request request = new Request.Builder().get().url(url) /*设置请求地址*/.build();
            //以GET的方式 通过okhttp3与服务器建立连接
            Call call = client.newCall(request);
            //给call建立一个回调的方法（回调方法运行在子线程）
            call.enqueue(new okhttp3.Callback() {
                //请求失败
                @Override
                public void onFailure(Call call, IOException e) {
                    UtilToast.show("授权失败");
                }

                //请求成功
                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // The status code is read but never tested, so any response, including error
                    // statuses, passes its body on.
                    response.code(); //请求返回状态码
                    // string() reads the whole body into memory and closes it.
                    final String body = response.body().string();
                    WarrantyActivity.startActivityThis(SettingActivity.this, body);

                }

            });

        } catch (Exception e) {

        }
    }

    private String openid;
    private String unionid;
    private String icon;
    private String nickname;

    /**
     * A null platform is ignored. showUser then fetches the user profile and reports through this
     * class's listener methods.
     */
    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }
        if (plat.isAuthValid()) {
            //如果授权就删除授权资料
            plat.removeAccount(true);
        }
        //要数据不要功能，主要体现在不会重复出现授权界面
        plat.showUser(null);
    }

    /**
     * One shared instance per activity. onComplete fills its fields just before execute, and
     * onSuccess reads unionid back from it. Its callbacks show the result.
     */
    private WxSetBindingPost wxSetBindingPost = new WxSetBindingPost(new AsyCallBack<BingingBean>() {
        @Override
        public void onSuccess(String toast, int type, BingingBean loginBean) throws Exception {
            super.onSuccess(toast, type, loginBean);

            // Both outcomes show the server message. Only code 200 counts as success and marks
            // this screen's copy of myBean and the label as bound.
            if (loginBean.getCode() == 200) {
                ToastUtils.showShort(loginBean.getMessage());
                myBean.getData().setWechat_id(wxSetBindingPost.unionid);
                wx_bind_status.setText("已绑定");

            } else {
                //执行微信绑定，但是出错，提示返回的信息
                ToastUtils.showShort(loginBean.getMessage());
            }
            // Logs the returned code for every reply, whether or not it succeeded.
            Log.d("gdfcrgvbhgnvh", "Code" + loginBean.getCode());
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

            // Shows the failure text supplied by the request helper.
            ToastUtils.showShort(toast);

        }
    });

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        // ShareSDK may call back off the UI thread, so the request fields are set and execute is
        // started inside runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();//构建消息对象
                // Code 2 makes handleMessage show the success toast and dismiss the progress.
                msg.what = 2;
                UIHandler.sendMessage(msg, SettingActivity.this);

                // sex is always sent as "1". user_id comes from the stored uid, and nickname, icon
                // and unionid come from the platform's stored profile; icon is sent as headimgurl.
                wxSetBindingPost.sex = "1";
                wxSetBindingPost.user_id = BaseApplication.BasePreferences.readUid();
                Log.e("fdfdscdddcdcd==", BaseApplication.BasePreferences.readUid());

                wxSetBindingPost.nickname = platform.getDb().get("nickname");
                Log.e("fdfdscdddcdcd==", "" + platform.getDb().get("nickname"));

                wxSetBindingPost.headimgurl = platform.getDb().get("icon");
                Log.e("fdfdscdddcdcd==", "" + platform.getDb().get("icon"));

                wxSetBindingPost.unionid = platform.getDb().get("unionid");
                Log.e("fdfdscdddcdcd==", "" + platform.getDb().get("unionid"));

                wxSetBindingPost.execute();
            }
        });

    }

    /**
     * Code 1 maps to the failure toast in handleMessage.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message msg = new Message();
        msg.what = 1;
        UIHandler.sendMessage(msg, this);
    }

    /**
     * Code 3 maps to the cancel toast in handleMessage.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = new Message();
        msg.what = 3;
        UIHandler.sendMessage(msg, this);
    }

    /**
     * Maps codes 1, 2 and 3 to toasts. Any other code shows nothing. Every message dismisses the
     * Http progress and is reported handled by returning true.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                ToastUtils.showShort("授权失败");
                break;
            case 2:
                ToastUtils.showShort("授权成功");
                break;
            case 3:
                ToastUtils.showShort("取消授权");
                break;
        }
        Http.getInstance().dismiss();
        return true;
    }

    /**
     * Has the same single-method shape as login above.
     */
    public interface LoginCallBack {
        void login(String activityName);
    }

    /**
     * onRefersh marks Alipay as bound and onRefersh2 marks Taobao as authorized on the current
     * myBean. The next click on those rows then only shows the "already done" toast.
     */
    public class CallBakc implements AppCallBack {
        public void onRefersh() {
            myBean.getData().setIs_alipay(1);
        }

        public void onRefersh2() {
            myBean.getData().setIs_authorization(1);
        }
    }

    @Override
    protected void onResume() {
        // Running initData here refreshes the label and the WeChat registration after returning
        // from any other screen.
        super.onResume();
        initData();
    }
}
