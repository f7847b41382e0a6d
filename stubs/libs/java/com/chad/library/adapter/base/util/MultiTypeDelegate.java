// Stand-in for BaseRecyclerViewAdapterHelper 2.x's com.chad.library.adapter.base.util.MultiTypeDelegate.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import java.util.List;

/**
 * Maps each row to a view type, and each view type to the layout the adapter inflates for it.
 */
public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    public final int getDefItemViewType(List<T> data, int position) {
        return getItemType(data.get(position));
    }

    /**
     * The layout registered for the type; a type never registered has none, which fails to inflate.
     */
    public final int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
