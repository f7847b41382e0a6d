/*
 * Application entry point that sets up process-wide services once and exposes some of them through
 * static fields. Multidex and Tinker are installed in attachBaseContext, before onCreate runs.
 * onCreate then configures StrictMode, crash reporting, push, preferences, image loading, the
 * WeChat API, HTTP timeouts, location tracking and pull-to-refresh defaults. It ends by deriving a
 * device identifier, which Md5 saves to preferences. The location callback stores the first fix in
 * BasePreferences and then unregisters itself.
 */
package com.weltebex.souzanweb.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.utils.DynamicTimeFormat;
import com.weltebex.souzanweb.utils.LocationModular;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppInit;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.Http;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.UUID;

@AppInit(crash = true, log = false, name = "Souzan", scale = 1.1f, width = 720)
public class BaseApplication extends AppApplication {

    /**
     * These static fields stay null until onCreate assigns them.
     */
    public static IWXAPI iwxapi;
    public static LocationModular locationModular;
    public static BasePreferences BasePreferences;
    public static BasePreferencesCity basePreferencesCity;

    /**
     * The same id is passed to createWXAPI and to registerApp in onCreate.
     */
    public static String WXAppId = "YOUR_WX_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        setStrictMode();
        initBug();
        MobSDK.init(this);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        BasePreferences = new BasePreferences(this);
        basePreferencesCity = new BasePreferencesCity(this);
        GlideLoader.getInstance().init(R.mipmap.logo, R.mipmap.logo);
        iwxapi = WXAPIFactory.createWXAPI(this,WXAppId, true);
        iwxapi.registerApp(WXAppId);
        Http.getInstance().allTimeout(60);
        // The callback is added after BasePreferences is created, because it writes into those
        // preferences.
        locationModular = new LocationModular(this);
        locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);

        // Global refresh defaults are registered here so they apply to every SmartRefreshLayout
        // inflated later.
        setSmartRefresh();

        // The returned id is discarded; the call is made for Md5's side effect of saving the id
        // under the key result.
        getUniquePsuedoID();
    }

    /**
     * Last hash computed by Md5; it is shared between calls and returned unchanged if MD5 is
     * unavailable.
     */
    String result = "";
    /**
     * Builds "35" followed by 13 digits, each being a Build field's length modulo 10 (a BOARD of
     * length 12 gives 2). The hash of that string fills the UUID's high bits and the SERIAL
     * value's hash fills its low bits, and the UUID text is then passed to Md5.
     */
    public String getUniquePsuedoID() {
        // 由设备的Build信息生成伪唯一标识
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) +
                (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10); // 15位
        try {
            // Read by reflection; on any exception, the literal string serial is hashed in its
            // place.
            String serial = android.os.Build.class.getField("SERIAL").get(null).toString();
            return Md5(new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString());
        } catch (Exception e) {
            return Md5(new UUID(m_szDevIDShort.hashCode(),
                    "serial".hashCode()).toString());
        }
    }

    /**
     * Hashes the input's default-charset bytes with MD5 and writes each byte as two hex digits, so
     * byte -1 becomes 255 and then ff, and byte 10 becomes 0a. The 32-character result is cut to
     * characters 8 through 23, leaving 16.
     */
    public String Md5(String md5) {
        try {
            MessageDigest md = MessageDigest
                    .getInstance("MD5");
            byte[] array = md.digest(md5.getBytes());
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < array.length; ++i) {
                int b = array[i];
                if (b < 0)
                    b += 256;
                if (b < 16)
                    sb.append("0");
                sb.append(Integer.toHexString(b));
            }
            result = sb.toString().substring(8, 24);
            System.out.println("result: " + result);
            Log.d("DEVICE", result + "设备号");
            // commit writes synchronously, so the id is stored before this method returns.
            SharedPreferences sp = getSharedPreferences("result", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("result", result);
            editor.commit();

        } catch (NoSuchAlgorithmException e) {
        }
        return result;
    }

    /**
     * Parses with Double.valueOf and formats with at least one integer digit and exactly two
     * decimals, so "12" gives 12.00 and ".5" gives 0.50. Non-numeric text throws
     * NumberFormatException.
     */
    public static String changeMoneyStr(String money){
        DecimalFormat fnum = new DecimalFormat("#####0.00");
        return fnum.format(Double.valueOf(money));
    }

    /**
     * Saves latitude and longitude as strings, plus the city, then removes itself, so only the
     * first fix after start is stored.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocation(AMapLocation aMapLocation) {
            BasePreferences.saveLat(aMapLocation.getLatitude()+"");
            BasePreferences.saveLng(aMapLocation.getLongitude()+"");
            BasePreferences.saveCity(aMapLocation.getCity());

            locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            Log.e("onLocation: ","aMapLocation.getProvince()"+aMapLocation.getProvince()
                    +"aMapLocation.getCity()"+aMapLocation.getCity()
                    +"aMapLocation.getCountry()"+aMapLocation.getCountry()
                    +"aMapLocation.getStreet()"+aMapLocation.getStreet()
                    +"aMapLocation.getAddress()"+aMapLocation.getAddress());
        }
    };

    private void setSmartRefresh() {

        //<vector> 标签兼容
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setEnableAutoLoadMore(true);
                //禁止越界拖动
                layout.setEnableOverScrollDrag(false);
                //关闭越界回弹功能
                layout.setEnableOverScrollBounce(false);
                //内容不满一页时是否可以上拉加载更多
                layout.setEnableLoadMoreWhenContentNotFull(true);
                layout.setEnableScrollContentWhenRefreshed(true);
            }
        });

        //全局设置默认的 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // The header shows the last refresh time through DynamicTimeFormat with the
                // pattern 更新于 %s.
                return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));//指定为经典Header
            }
        });

        //全局设置默认的 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context);
            }
        });
    }

    /**
     * 严苛模式（StrictMode）：线程策略全部放行，VM策略检测全部违规并记录日志
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    protected void setStrictMode() {
        // All thread checks are permitted, while VM violations are logged; the base activities
        // later replace this VM policy each time they set their content view.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
    }

    private void initBug() {
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done in attachBaseContext so that classes in secondary dex files are available before
        // onCreate loads them; Tinker is installed right after.
        MultiDex.install(base);
        Beta.installTinker();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The memory cache is cleared fully once the UI is hidden, and Glide trims by level on
        // every call.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

}
