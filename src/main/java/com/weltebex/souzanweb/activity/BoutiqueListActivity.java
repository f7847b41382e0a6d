/*
 * Shows shop categories in a five-column grid. initView sets up the grid and its adapter, initData
 * sets the title and starts ShopCategoryListPost, and a reply with code 200 fills the adapter.
 */
package com.weltebex.souzanweb.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.BoutiqueAdapter;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.BoutiqueBean;
import com.weltebex.souzanweb.conn.ShopCategoryListPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 精品小店
 */

public class BoutiqueListActivity extends BaseActivity {
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    private BoutiqueAdapter boutiqueAdapter;
    private BoutiqueBean boutiqueBean;

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        boutiqueAdapter = new BoutiqueAdapter();
        recyclerView.setAdapter(boutiqueAdapter);

    }

    @Override
    protected void initData() {
        setTitleName("精品小店");
        shopCategoryListPost.execute();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boutique;
    }

    /**
     * Although it is declared after the methods, this field is initialized with the instance, so
     * it already exists when initData executes it.
     */
    private ShopCategoryListPost shopCategoryListPost = new ShopCategoryListPost(new AsyCallBack<BoutiqueBean>() {
        @Override
        public void onSuccess(String toast, int type, BoutiqueBean data) throws Exception {
            super.onSuccess(toast, type, data);
            if (data.code == 200) {
                // A type of 0 replaces the grid's items with the new data. Any other value appends
                // the data to the items already shown.
                if(type==0){
                    boutiqueAdapter.setNewData(data.data);
                }else {
                    boutiqueAdapter.addData(data.data);
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // On failure only a toast is shown, and the grid keeps its current items.
            UtilToast.show(toast);
        }
    });

}
