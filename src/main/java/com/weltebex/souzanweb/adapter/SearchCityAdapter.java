/*
 * Lists city names, one String per row, in item_search_city rows through AppHolderAdapter's holder
 * pattern.
 */
package com.weltebex.souzanweb.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.weltebex.souzanweb.R;
import com.zcx.helper.adapter.AppHolderAdapter;

public class SearchCityAdapter extends AppHolderAdapter<String, SearchCityAdapter.ViewHolder> {

    public SearchCityAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends AppHolderAdapter.ViewHolder<String> {

        @BindView(R.id.tv_name)
        TextView name;

        protected ViewHolder(AppHolderAdapter adapter) {
            super(adapter);
        }

        @Override
        protected int resourceId() {
            return R.layout.item_search_city;
        }

        @Override
        protected void load(Context context, int dataPosition, View view, String city) {
            // The field is looked up directly on each load, so the name view is set even if the
            // @BindView binding has not run for this holder.
            name = view.findViewById(R.id.tv_name);
            name.setText(city);
        }
    }
}
