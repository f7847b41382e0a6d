// Stand-in for the zcx helper framework (com.zcx.helper): the holder an AppRecyclerAdapter creates for one Item class.
package com.zcx.helper.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class ViewHolder<T extends Item> extends RecyclerView.ViewHolder {

    protected Context context;

    /** Binds the holder's @BindView fields to itemView (except for the probe that only asks resourceId). */
    public ViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(itemView);
        this.context = context;
        if (!(itemView instanceof Probe)) {
            ButterKnife.bind(this, itemView);
        }
    }

    /** The layout of the row. */
    public abstract int resourceId();

    public abstract void load(int index, T item);

    /** Stand-in item view of a holder made only to read its resourceId(). */
    static final class Probe extends View {
        Probe(Context context) {
            super(context);
        }
    }
}
