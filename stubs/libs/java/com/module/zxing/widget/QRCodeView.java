// Stand-in for com.module.zxing.widget.QRCodeView, a camera QR scanner view (the camera and decoder are not rebuilt).
package com.module.zxing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws the scan frame: the area outside a scanWidth x scanHeight window, centred horizontally
 * marginTop from the top, is covered in marginColor. There is no camera: text handed to decode
 * while the preview runs is reported through onResult on the main thread.
 */
public abstract class QRCodeView extends FrameLayout {

    private final CameraManager cameraManager = new CameraManager();
    private final Paint paint = new Paint();

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    protected abstract int marginTop();

    protected abstract int scanWidth();

    protected abstract int scanHeight();

    protected abstract int marginColor();

    protected abstract void onResult(String result);

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        cameraManager.closeDriver();
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * Feeds a decoded text, as the camera's decoder would; ignored while the preview is stopped.
     */
    public void decode(final String text) {
        if (!cameraManager.previewing) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onResult(text);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onResult(text);
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = marginTop();
        int left = (getWidth() - scanWidth()) / 2;
        int right = left + scanWidth();
        int bottom = top + scanHeight();
        paint.setColor(marginColor());
        canvas.drawRect(0, 0, getWidth(), top, paint);
        canvas.drawRect(0, top, left, bottom, paint);
        canvas.drawRect(right, top, getWidth(), bottom, paint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), paint);
    }

    /** The camera driver: it only remembers whether the preview runs. */
    public static class CameraManager {

        private boolean previewing;

        public void startPreview() {
            previewing = true;
        }

        public void closeDriver() {
            previewing = false;
        }
    }
}
