/*
 * Shows city names from a list of HistoryItem entries as tappable labels; CityChooseAdapter uses
 * it for both the history grid and the hot grid. A tap sends the name to the CheckCallBack the
 * application holds for CityChooseActivity.
 */
package com.weltebex.souzanweb.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.CityChooseActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.adapter.ViewHolder;

public class CityoneHistoryAdapter extends AppRecyclerAdapter {
    public CityoneHistoryAdapter(Object host) {
        super(host);
        addItemHolder(HistoryItem.class,HistoryView.class);

    }


    public static class HistoryItem extends Item {
        public String name;

    }

    public static class HistoryView extends ViewHolder<HistoryItem> {
        @BindView(R.id.item_cityone_name)
        TextView item_cityone_name;
        public HistoryView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
            item_cityone_name = itemView.findViewById(R.id.item_cityone_name);
        }

        @Override
        public int resourceId() {
            return R.layout.item_cityonehistory_layout;
        }

        @Override
        public void load(final int index, final HistoryItem historyItem) {
            // This load has no outer try, so an exception from binding the text reaches the
            // caller.
            item_cityone_name.setText(historyItem.name);
            item_cityone_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback is fetched at tap time; if fetching, casting or calling it
                    // throws, the exception is dropped and nothing else happens.
                    try {
                        ((CityChooseActivity.CheckCallBack)
                                BaseApplication.INSTANCE.getAppCallBack(CityChooseActivity.class)).onCheck(historyItem.name);
                    } catch (Exception e) {

                    }
                }
            });
        }
    }
}
