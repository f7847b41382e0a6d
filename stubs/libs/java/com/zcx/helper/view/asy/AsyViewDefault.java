// Stand-in for the zcx helper framework (com.zcx.helper): area whose subclasses build the no-network, loading and empty placeholders.
package com.zcx.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class AsyViewDefault extends RelativeLayout {

    public AsyViewDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view shown when the request could not be made; null for none. */
    protected ViewGroup onCreateRefresh(LayoutInflater inflater, AsyViewLayout.AsyList list) {
        return null;
    }

    /** The view shown while loading; null for none. */
    protected ViewGroup onCreateUpload(LayoutInflater inflater, AsyViewLayout.AsyList list) {
        return null;
    }

    /** The view shown when there is nothing to show; null for none. */
    protected ViewGroup onCreateNothing(LayoutInflater inflater, AsyViewLayout.AsyList list) {
        return null;
    }

    /** Retries: takes the shown placeholder away. */
    public void refresh() {
        removeAllViews();
    }
}
