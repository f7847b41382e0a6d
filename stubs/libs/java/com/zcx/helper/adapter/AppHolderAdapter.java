// Stand-in for the zcx helper framework (com.zcx.helper): list adapter whose rows are made by the VH type argument of the subclass.
package com.zcx.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

public class AppHolderAdapter<T, VH extends AppHolderAdapter.ViewHolder<T>> extends BaseAdapter {

    private final Context context;
    private List<T> list = new ArrayList<>();

    public AppHolderAdapter(Context context) {
        this.context = context;
    }

    /** Shows list (kept, not copied). */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder<T> holder;
        if (view == null) {
            holder = newHolder();
            view = LayoutInflater.from(context).inflate(holder.resourceId(), parent, false);
            ButterKnife.bind(holder, view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder<T>) view.getTag();
        }
        holder.load(context, position, view, getItem(position));
        return view;
    }

    /** A new VH, the holder class named as this adapter's second type argument (an inner class gets this adapter as outer). */
    @SuppressWarnings("unchecked")
    private ViewHolder<T> newHolder() {
        Class<?> holder = holderClass();
        try {
            for (Constructor<?> constructor : holder.getDeclaredConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length >= 1 && types[types.length - 1] == AppHolderAdapter.class) {
                    constructor.setAccessible(true);
                    return (ViewHolder<T>) (types.length == 1
                            ? constructor.newInstance(this)
                            : constructor.newInstance(this, this));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holder.getName(), e);
        }
        throw new IllegalStateException(holder.getName() + " has no (AppHolderAdapter) constructor");
    }

    private Class<?> holderClass() {
        for (Class<?> c = getClass(); c != AppHolderAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == AppHolderAdapter.class) {
                Type holder = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (holder instanceof ParameterizedType) {
                    holder = ((ParameterizedType) holder).getRawType();
                }
                if (holder instanceof Class) {
                    return (Class<?>) holder;
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " names no ViewHolder class");
    }

    /** One row: its layout and how it is filled. */
    public abstract static class ViewHolder<T> {

        protected ViewHolder(AppHolderAdapter adapter) {
        }

        protected abstract int resourceId();

        protected abstract void load(Context context, int position, View view, T item);
    }
}
