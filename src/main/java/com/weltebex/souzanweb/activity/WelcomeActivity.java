/*
 * Runs the welcome screen each time it starts. When the first-run flag in BasePreferences is set,
 * it shows HomeHintDialog and waits for it to close; otherwise it goes straight to a runtime
 * permission request. The request asks for phone, camera, storage and location. If all are
 * granted, the screen pauses, then opens MainActivity or GuideActivity depending on the guide
 * flag, and finishes. A partial grant or a denial leads to a settings dialog or a toast instead.
 */
package com.weltebex.souzanweb.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.Button;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.dialog.HomeHintDialog;
import com.zcx.helper.util.UtilToast;

import java.util.List;

public class WelcomeActivity extends BaseActivity {

    /**
     * Created at most once per activity instance; the null check in onStart keeps a second onStart
     * from stacking another dialog.
     */
    private HomeHintDialog homeHintDialog;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }


    /**
     * 动态权限，入口
     */
    @Override
    protected void onStart() {
        super.onStart();
        // While the first-run flag is set, the permission request waits for the hint dialog to
        // close.
        if(BaseApplication.BasePreferences.isIsOne()){
            if (homeHintDialog == null) {
                homeHintDialog = new HomeHintDialog(WelcomeActivity.this);
                homeHintDialog.show();
                homeHintDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The flag is read again at dismissal, so permissions are requested only
                        // if it is no longer set by then; otherwise nothing more happens on this
                        // start.
                        if(!BaseApplication.BasePreferences.isIsOne()){
                            cheackPermissions();
                        }
                    }
                });
            }
        }else{
            cheackPermissions();
        }
    }

    // 检查权限
    private void cheackPermissions() {
        // All four permissions go out in one request, and the answer comes back through exactly
        // one of the two callbacks below.
        XXPermissions.with(this).
                permission(Permission.CALL_PHONE,Permission.CAMERA).//获取电话权限相机
                permission(Permission.Group.STORAGE,Permission.Group.LOCATION).//获取存储和定位权限
                request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // isAll is true only when every requested permission was granted; a partial grant
                // goes to the settings dialog instead.
                if (isAll) {
                    // 已经获取权限
                    try {
                        // Holds the welcome screen for 1500 ms before moving on; an interruption
                        // is ignored and navigation goes ahead.
                        Thread.sleep(1500);
                    }catch (Exception e){

                    }
                    // The guide flag picks the destination: true opens MainActivity, false opens
                    // GuideActivity, and both paths finish this screen so Back cannot return to
                    // it.
                    if (BaseApplication.BasePreferences.readIsGuide()) {
                        startVerifyActivity(MainActivity.class);
                        finish();
                    } else {
                        startVerifyActivity(GuideActivity.class);
                        finish();
                    }

                } else {
                    showMissingPermissionDialog();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (quick) {
                    //如果是被永久拒绝就跳转到应用权限系统设置页面
                    UtilToast.show("被永久拒绝授权，请手动授予权限");
                    XXPermissions.gotoPermissionSettings(WelcomeActivity.this);
                } else {
                    // A non-permanent denial only shows a toast and stays here; a new request
                    // comes only from a later onStart.
                    UtilToast.show("获取权限失败");
                }
            }
        });
    }

    /**
     * 显示缺失权限提示
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限。");
        // 拒绝, 退出应用
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                XXPermissions.gotoPermissionSettings(WelcomeActivity.this);
            }
        });
        // The dialog cannot be dismissed by Back or an outside tap, so the user must pick one of
        // the two buttons.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        // AlertDialog returns its buttons only after show(), which is why the colours are set at
        // this point.
        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnPositive.setTextColor(Color.RED);
        btnNegative.setTextColor(Color.RED);
    }

    /**
     * 按返回键直接关闭当前页面
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish();
            // Returning true consumes the key, so the default Back handling does not also run
            // after finish().
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
