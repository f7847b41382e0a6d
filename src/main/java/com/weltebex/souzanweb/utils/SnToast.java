/*
 * Builds a toast's view in code and shows it at the screen centre for the short duration: a
 * rounded, translucent dark panel holding an icon above white text. It takes its context from
 * BaseApplication.INSTANCE, so any caller can show it without an Activity, and every size is a dp
 * value scaled by the display density.
 */
package com.weltebex.souzanweb.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weltebex.souzanweb.base.BaseApplication;

/**
 * A centred toast showing an icon above its message.
 */
public class SnToast {

    public static void showToastWithImg(String msg, int drawableRes) {
        Context context = BaseApplication.INSTANCE;
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp in pixels, e.g. 48 at density 3; half of it (24) separates the icon from the text
        // below.
        int padding = (int) (16 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        ImageView icon = new ImageView(context);
        icon.setImageResource(drawableRes);
        int size = (int) (40 * density);
        layout.addView(icon, new LinearLayout.LayoutParams(size, size));

        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, padding / 2, 0, 0);
        layout.addView(text);

        // A toast given its own view with setView shows that layout instead of the standard text
        // toast.
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
