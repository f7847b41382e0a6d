/*
 * Clips the image's drawing to a path rebuilt from the view's size on every draw, so the shape
 * follows size changes as well as setType.
 */
package com.weltebex.souzanweb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image cut to a shape: a circle (TYPE_CIRCLE, the default), a rectangle with rounded corners
 * (TYPE_ROUND) or an oval (TYPE_OVAL).
 */
public class ZQImageViewRoundOval extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;
    public static final int TYPE_OVAL = 2;

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    /**
     * Any value other than TYPE_ROUND or TYPE_OVAL draws a circle.
     */
    private int type = TYPE_CIRCLE;

    public ZQImageViewRoundOval(Context context) {
        super(context);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        if (this.type != type) {
            this.type = type;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        if (type == TYPE_ROUND) {
            // 10 dp corner radius, e.g. 30 px at density 3.
            float radius = 10 * getResources().getDisplayMetrics().density;
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        } else if (type == TYPE_OVAL) {
            clip.addOval(bounds, Path.Direction.CW);
        } else {
            // The largest centred circle that fits; on a 200 by 100 view it has radius 50 and the
            // sides outside it are cut off.
            clip.addCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, Path.Direction.CW);
        }
        // save and restore limit the clip to the image's own drawing, so nothing drawn later is
        // clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
