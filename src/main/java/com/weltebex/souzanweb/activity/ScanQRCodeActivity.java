/*
 * Shows a camera-backed QR scanning view with a scan line that sweeps down over it. The camera
 * preview follows the activity lifecycle, started in onResume and closed in onPause, while the
 * sweep starts only once PermissionGen reports the camera permission granted for request code 100.
 */
package com.weltebex.souzanweb.activity;

import android.Manifest;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.view.ScanQRCodeView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class ScanQRCodeActivity extends BaseActivity {


    @BindView(R.id.scan_qr_code_view)
    ScanQRCodeView scanQRCodeView;
    @BindView(R.id.scan_qr_line)
    View line;
    /**
     * Created in onCamera and cancelled in onPause.
     */
    private TranslateAnimation animation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    protected void initView() {
        setTitleName("扫描二维码");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view resumes before the preview starts, and the camera permission is requested again
        // on each resume.
        scanQRCodeView.onResume();
        scanQRCodeView.getCameraManager().startPreview();
        PermissionGen.needPermission(ScanQRCodeActivity.this, 100,
                Manifest.permission.CAMERA);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // the animation only exists once the camera permission was granted
        if (animation != null) {
            animation.cancel();
        }
        // The view pauses and the camera driver is closed, releasing the camera while the screen
        // is not in front.
        scanQRCodeView.onPause();
        scanQRCodeView.getCameraManager().closeDriver();
    }

    @Override
    protected void onDestroy() {
        // The scanning view is torn down before the activity's own onDestroy runs.
        scanQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are forwarded to PermissionGen, which calls the method annotated with the
        // matching request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        // Scaled design values: x stays at 90 at both ends, so the line moves only vertically,
        // from 282 down to 760, each converted to screen pixels by the scaling helper.
        animation
                = new TranslateAnimation(ScaleScreenHelperFactory.getInstance().getWidthHeight(90),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(90),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(282),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(760));
        // One 2000 ms sweep, repeated without end until onPause cancels it.
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);
        line.setVisibility(View.VISIBLE);
        line.startAnimation(animation);
        animation.start();
    }
}
