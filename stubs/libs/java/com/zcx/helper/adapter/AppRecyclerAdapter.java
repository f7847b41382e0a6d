// Stand-in for the zcx helper framework (com.zcx.helper): RecyclerView adapter that shows each Item with the ViewHolder registered for its class.
package com.zcx.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context context;
    private final List<Class<? extends Item>> itemClasses = new ArrayList<>();
    private final List<Class<? extends ViewHolder>> holderClasses = new ArrayList<>();
    private final Map<Class<?>, Integer> layouts = new HashMap<>();
    private List<Item> list = new ArrayList<>();

    /** host: a Context (an Activity) or a Fragment. */
    public AppRecyclerAdapter(Object host) {
        context = host instanceof Fragment ? ((Fragment) host).getContext() : (Context) host;
    }

    /** Rows whose item is of class item are shown by a new holder of class holder. */
    public void addItemHolder(Class<? extends Item> item, Class<? extends ViewHolder> holder) {
        itemClasses.add(item);
        holderClasses.add(holder);
    }

    /** Shows list (kept, not copied). */
    public void setList(List<Item> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = itemClasses.indexOf(list.get(position).getClass());
        if (type < 0) {
            throw new IllegalStateException("no holder for " + list.get(position).getClass().getName());
        }
        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class<? extends ViewHolder> holder = holderClasses.get(viewType);
        Integer layout = layouts.get(holder);
        if (layout == null) {
            layout = newHolder(holder, new ViewHolder.Probe(context)).resourceId();
            layouts.put(holder, layout);
        }
        return newHolder(holder, LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.load(position, list.get(position));
    }

    /** Calls the holder's (AppRecyclerAdapter, Context, View) constructor; an inner class gets this adapter as outer. */
    private ViewHolder newHolder(Class<? extends ViewHolder> holder, View itemView) {
        try {
            for (Constructor<?> constructor : holder.getDeclaredConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length >= 3 && types[types.length - 1] == View.class) {
                    constructor.setAccessible(true);
                    return (ViewHolder) (types.length == 3
                            ? constructor.newInstance(this, context, itemView)
                            : constructor.newInstance(this, this, context, itemView));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holder.getName(), e);
        }
        throw new IllegalStateException(holder.getName() + " has no (AppRecyclerAdapter, Context, View) constructor");
    }
}
