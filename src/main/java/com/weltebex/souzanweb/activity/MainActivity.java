/*
 * Hosts five bottom tabs in an EasyNavigationBar, each backed by a fragment that initData creates
 * in the same order as the title and icon arrays. initView registers a CallBack so other code can
 * switch tabs by index, and it subscribes to location updates. The first successful fix is saved
 * to preferences and the listener removes itself; otherwise onDestroy removes it. Tapping the last
 * tab first goes through the login check, and back must be pressed twice within two seconds to
 * exit.
 */
package com.weltebex.souzanweb.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.next.easynavigation.constant.Anim;
import com.next.easynavigation.view.EasyNavigationBar;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.dialog.HomeHintDialog;
import com.weltebex.souzanweb.fragment.ClassifyFragment;
import com.weltebex.souzanweb.fragment.HomeFragment;
import com.weltebex.souzanweb.fragment.MyFragment;
import com.weltebex.souzanweb.fragment.NewGuidelinesFragment;
import com.weltebex.souzanweb.fragment.SelectShopNewFragment;
import com.weltebex.souzanweb.utils.LocationModular;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    EasyNavigationBar navigationBar;
    private HomeHintDialog homeHintDialog;
    /**
     * Index i of tabText, normalIcon, selectIcon and fragments describes one tab, so adding a tab
     * means extending all four in step.
     */
    private String[] tabText = {"首页", "商品分类", "精选小店", "新手指引", "会员中心"};
    //未选中icon
    private int[] normalIcon = {R.mipmap.img_home_unselect, R.mipmap.img_classify_unselect, R.mipmap.img_select_shop_unselect, R.mipmap.img_new_guidelines_unselect, R.mipmap.img_vip_center_unselect};
    //选中时icon
    private int[] selectIcon = {R.mipmap.img_home_select, R.mipmap.img_classify_select, R.mipmap.img_select_shop_select, R.mipmap.img_new_guidelines_select, R.mipmap.img_vip_center_select};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at 0, so the first back press always shows the hint.
     */
    private long mExitTime;//定义一个变量，来记录上次点击返回键的时间
    /**
     * The indices match the fragment order: 0 home, 1 classify, 2 shop, 3 guidelines, 4
     * MyFragment.
     */
    public class CallBack implements AppCallBack {
        public void onHome() {
            navigationBar.selectTab(0);
        }

        public void onClassify() {
            navigationBar.selectTab(1);
        }
        public void onLeague() {
            navigationBar.selectTab(2);
        }
        public void onNew() {
            navigationBar.selectTab(3);
        }
        public void onMy() {
            navigationBar.selectTab(4);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        setAppCallBack(new CallBack());
        BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    @Override
    protected void initData() {
        fragments.add(new HomeFragment());
        fragments.add(new ClassifyFragment());
        fragments.add(new SelectShopNewFragment());
        fragments.add(new NewGuidelinesFragment());
        fragments.add(new MyFragment());
        navigationBar.titleItems(tabText).normalIconItems(normalIcon).selectIconItems(selectIcon)
                .fragmentList(fragments).onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
            @Override
            public boolean onTabClickEvent(View v, int position) {
                // Tab 4 is always reported as handled, and selection happens only inside the
                // callback. With a stored uid the callback runs at once; otherwise the login
                // screen opens and the callback waits as pending.
                if (position == 4) {
                    LoginActivity.CheckLoginStartActivity(MainActivity.this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String userId) {
                            navigationBar.selectTab(4);
                        }
                    });
                    return true;
                }
                return false;
            }
        }).fragmentManager(getSupportFragmentManager()).anim(Anim.Swing).build();
    }

    public EasyNavigationBar getNavigationBar() {
        return navigationBar;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Example: with mExitTime at 10,000 ms, a press at 11,000 ms (gap 1,000) exits, while
            // a press at 12,500 ms (gap 2,500) only shows the hint again and restarts the window.
            // A gap of exactly 2,000 also exits.
            if((System.currentTimeMillis()-mExitTime) > 2000){//如果两次按下的时间差大于2秒，则不退出
                UtilToast.show("再按一次退出程序");
                mExitTime = System.currentTimeMillis();//将当前时间赋值给mExitTime
            } else {//否则退出程序
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Until the first fix the callback is still registered; it goes with the screen.
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        super.onDestroy();
    }

      //定位成功后停止定位
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        // Latitude and longitude are saved as decimal strings, with city and address. The callback
        // then unregisters itself, so only the first fix is stored.
        @Override
        public void onLocation(final AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveAddress(aMapLocation.getAddress());
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }
        // Errors only show the message and keep the callback registered, so a later successful fix
        // is still saved.
        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            UtilToast.show(aMapLocation.getErrorInfo());
        }
    };
}
