/*
 * Shows a flat list of city names, one CityItem per row, used as the inner list of each
 * CityListItem group in CityChooseAdapter. Tapping a name sends it to the CheckCallBack the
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

public class CityListAdapter extends AppRecyclerAdapter {
    public CityListAdapter(Object host) {
        super(host);
        addItemHolder(CityItem.class,CityView.class);
    }

    public static class CityItem extends Item {
        public String name;
    }

    public static class CityView extends ViewHolder<CityItem> {
        @BindView(R.id.iten_listitem_name)
        TextView iten_listitem_name;
        public CityView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
            // Looking the view up here sets the field even when no annotation binder runs.
            iten_listitem_name = itemView.findViewById(R.id.iten_listitem_name);
        }

        @Override
        public int resourceId() {
            return R.layout.item_listitem_layout;
        }

        @Override
        public void load(final int index, final CityItem cityItem) {
            try{
                iten_listitem_name.setText(cityItem.name);
                // The listener is set anew on each load, so a recycled row reports the name it
                // shows now.
                iten_listitem_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If the lookup, cast or callback throws, the stack trace is printed and
                        // the tap does nothing else.
                        try {
                            ((CityChooseActivity.CheckCallBack)
                                    BaseApplication.INSTANCE.getAppCallBack(CityChooseActivity.class)).onCheck(cityItem.name);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }catch (Exception e){

            }

        }
    }
}
