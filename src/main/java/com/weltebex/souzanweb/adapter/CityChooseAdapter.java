/*
 * Builds the city picker's outer list from two kinds of item: a CurrentCityItem, shown as the
 * current city plus two three-column grids of history and hot cities, and CityListItem groups,
 * each a title over a vertical list of names. The constructor registers which holder draws which
 * item class. Every tappable name, at any level, reports its text through the CheckCallBack the
 * application holds for CityChooseActivity.
 */
package com.weltebex.souzanweb.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.CityChooseActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CityChooseAdapter extends AppRecyclerAdapter {
    public CityChooseAdapter(Object host) {
        super(host);
        addItemHolder(CurrentCityItem.class,CurrentCityView.class);
        addItemHolder(CityListItem.class,CityListView.class);
    }

    public static class CurrentCityItem extends Item {
        public String currentcity_name;
        /**
         * Must hold CityoneHistoryAdapter.HistoryItem entries, the only item type the nested
         * adapter that shows them registers; the same holds for hot.
         */
        public List<Item> history = new ArrayList<>();
        public List<Item> hot = new ArrayList<>();
    }

    public static class CurrentCityView extends ViewHolder<CurrentCityItem> {
        @BindView(R.id.item_cityone_current_name)
        TextView item_cityone_current_name;
        @BindView(R.id.item_cityone_history_recycler)
        RecyclerView item_cityone_history_recycler;
        @BindView(R.id.item_cityone_hot_recycler)
        RecyclerView item_cityone_hot_recycler;
        public CurrentCityView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
            // The views are found directly with findViewById, so the fields are set even when no
            // binder runs for this holder.
            item_cityone_current_name = itemView.findViewById(R.id.item_cityone_current_name);
            item_cityone_history_recycler = itemView.findViewById(R.id.item_cityone_history_recycler);
            item_cityone_hot_recycler = itemView.findViewById(R.id.item_cityone_hot_recycler);
        }

        @Override
        public int resourceId() {
            return R.layout.item_cityone_layout;
        }

        @Override
        public void load(final int index, final CurrentCityItem currentCityItem) {
            try{
                item_cityone_current_name.setText(currentCityItem.currentcity_name);
                item_cityone_current_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The callback is looked up at tap time, so whichever one is registered
                        // for CityChooseActivity then receives the name; if the lookup, cast or
                        // call throws, the tap is dropped.
                        try {
                            ((CityChooseActivity.CheckCallBack)
                                        BaseApplication.INSTANCE.getAppCallBack(CityChooseActivity.class)).onCheck(currentCityItem.currentcity_name);
                        } catch (Exception e) {
                        }
                    }
                });
                // A new adapter is made on every load, so a recycled holder always shows the lists
                // of the item bound now rather than an earlier one.
                CityoneHistoryAdapter cityoneHistoryAdapter = new CityoneHistoryAdapter(context);
                // Both grids lay out three names per row, so five history cities fill one row of
                // three and a second row of two.
                item_cityone_history_recycler.setLayoutManager(new GridLayoutManager(context,3));
                cityoneHistoryAdapter.setList(currentCityItem.history);
                item_cityone_history_recycler.setAdapter(cityoneHistoryAdapter);
                CityoneHistoryAdapter cityoneHistoryAdapterhot = new CityoneHistoryAdapter(context);
                item_cityone_hot_recycler.setLayoutManager(new GridLayoutManager(context,3));
                cityoneHistoryAdapterhot.setList(currentCityItem.hot);
                item_cityone_hot_recycler.setAdapter(cityoneHistoryAdapterhot);
            }catch (Exception e){

            }
        }
    }

    public static class CityListItem extends Item {
        public String title;
        /**
         * Must hold CityListAdapter.CityItem entries, the only item type the inner adapter
         * registers.
         */
        public List<Item> list = new ArrayList<>();
    }

    public static class CityListView extends ViewHolder<CityListItem> {
        @BindView(R.id.item_citylist_title)
        TextView item_citylist_title;
        @BindView(R.id.item_citylist_recycler)
        RecyclerView item_citylist_recycler;
        /**
         * Holds the inner adapter made by the latest load; each load replaces it.
         */
        CityListAdapter cityListAdapter;
        public CityListView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
            item_citylist_title = itemView.findViewById(R.id.item_citylist_title);
            item_citylist_recycler = itemView.findViewById(R.id.item_citylist_recycler);
        }

        @Override
        public int resourceId() {
            return R.layout.item_citylist_layout;
        }

        @Override
        public void load(final int index, final CityListItem cityListItem) {
           try{
               item_citylist_title.setText(cityListItem.title);
               cityListAdapter = new CityListAdapter(context);
               // Focus is turned off on the inner list so it does not take focus from the outer
               // list.
               item_citylist_recycler.setFocusableInTouchMode(false);
               item_citylist_recycler.setFocusable(false);
               item_citylist_recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
               cityListAdapter.setList(cityListItem.list);
               item_citylist_recycler.setAdapter(cityListAdapter);
           }catch (Exception e){

           }
        }
    }
}
