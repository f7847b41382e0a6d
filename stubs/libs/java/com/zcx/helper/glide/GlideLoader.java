// Stand-in for the zcx helper framework (com.zcx.helper): image loading through Glide 3 with app-wide placeholders.
package com.zcx.helper.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();

    private int placeholder;
    private int error;

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    /** Drawables shown while loading and when a load fails (0 = none). */
    public void init(int placeholder, int error) {
        this.placeholder = placeholder;
        this.error = error;
    }

    public void get(String url, ImageView imageView) {
        get(imageView.getContext(), url, imageView);
    }

    public void get(Context context, String url, ImageView imageView) {
        request(context, url).into(imageView);
    }

    @SuppressWarnings("unchecked")
    public void get(Context context, String url, ImageView imageView, Transformation<Bitmap> transformation) {
        request(context, url).bitmapTransform(transformation).into(imageView);
    }

    private DrawableRequestBuilder<String> request(Context context, String url) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (error != 0) {
            request = request.error(error);
        }
        return request;
    }
}
