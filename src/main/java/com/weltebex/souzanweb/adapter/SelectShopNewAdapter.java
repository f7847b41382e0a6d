/*
 * Drives the shop selection page as a multi-type list. Each SelectShopTopTitleBean reports its own
 * item type, and that type picks a banner image (1), a five-column grid of category icons (2) or a
 * vertical list of shops (3). For types 2 and 3, every bind creates a new nested adapter and fills
 * it from the bean's data. getRequest is a separate helper that fetches a URL and passes the raw
 * body to WarrantyActivity.
 */
package com.weltebex.souzanweb.adapter;


import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.WarrantyActivity;
import com.weltebex.souzanweb.bean.SelectShopTopTitleBean;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SelectShopNewAdapter extends BaseQuickAdapter<SelectShopTopTitleBean, BaseViewHolder> {

    /**
     * No default layout is given; only the three registered item types have a layout.
     */
    public SelectShopNewAdapter() {
        super(null);
        setMultiTypeDelegate(new MultiTypeDelegate<SelectShopTopTitleBean>() {
            @Override
            protected int getItemType(SelectShopTopTitleBean bean) {
                return bean.getItemType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_select_shop_img)
                .registerItemType(2, R.layout.item_select_shop_small)
                .registerItemType(3, R.layout.item_select_shop_x);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SelectShopTopTitleBean item) {
        // Binding runs inside try, so a null image, category list or shop list stops the bind
        // silently and leaves the row as far as it got.
        try {
            switch (helper.getItemViewType()) {
                case 1:
                    GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(item.getData().getImg().getImg()), helper.getView(R.id.top_img));
                    break;
                case 2:
                    RecyclerView view = helper.getView(R.id.recycle_view);
                    view.setLayoutManager(new GridLayoutManager(mContext, 5));
                    SelectShopSmallIconAdapter adapter = new SelectShopSmallIconAdapter();
                    view.setAdapter(adapter);
                    // For example, 12 categories show the first 9 plus the more entry, which makes
                    // 10 cells or two grid rows; exactly 10 categories are shown as they are, with
                    // no more entry.
                    if (item.getData().getCategories().size() > 10) {
                        // show the first categories plus a "more" entry (id 0); a copy, so the
                        // entry is not written into the bean's own list on every bind
                        adapter.setNewData(new ArrayList<>(item.getData().getCategories().subList(0, 9)));
                        SelectShopTopTitleBean.DataBeanX.CategoriesBean categoriesBean = new SelectShopTopTitleBean.DataBeanX.CategoriesBean();
                        categoriesBean.setId(0);
                        categoriesBean.setPicUrl("");
                        categoriesBean.setTitle("更多");
                        adapter.addData(categoriesBean);
                    } else {
                        adapter.setNewData(item.getData().getCategories());
                    }
                    break;
                case 3:
                    RecyclerView select_recycle = helper.getView(R.id.item_select_recycle);
                    select_recycle.setLayoutManager(new LinearLayoutManager(mContext));
                    SelectShopXNewAdapter selectShopXAdapter = new SelectShopXNewAdapter();
                    select_recycle.setAdapter(selectShopXAdapter);
                    selectShopXAdapter.setNewData(item.getData().getData().getData());
                    break;
            }

        } catch (Exception e) {

        }
    }

    /**
     * Each call builds a new OkHttpClient and enqueues an asynchronous GET. A network failure is
     * ignored, and an invalid URL throws from the request builder and is swallowed by the catch.
     */
    public void getRequest(String url) {
        try {

            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .get()
                    .url(url)
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // OkHttp calls onResponse on a background thread; the body is read once into a
                    // string and forwarded whatever the HTTP status.
                    String body = response.body().string();
                    WarrantyActivity.startActivityThis(mContext, body);
                }
            });
        } catch (Exception e) {

        }
    }
}
