/*
 * Transparent loading dialog that plays an animated GIF. The layout is scaled by a screen-scaling
 * helper once at construction, and the GIF is loaded into the image each time the dialog starts.
 */
package com.weltebex.souzanweb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weltebex.souzanweb.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class LoadingDialog extends Dialog {

    private ImageView imageView;

    public LoadingDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        // Outside taps do not close it. The back key is not disabled here.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);

        imageView =findViewById(R.id.loading_iv);

        // Applies the helper's scaling to the whole view tree under the decor view.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getWindow().getDecorView());
    }
    /**
     * onStart runs on each show, so the GIF is reloaded every time the dialog appears.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Glide.with(getContext()).load(R.mipmap.loading).asGif().into(imageView);
    }
}
