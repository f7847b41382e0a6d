/*
 * Puts each string of the given list into the text view of one search_hot_adapter_item, in the
 * order the list holds.
 */
package com.weltebex.souzanweb.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;

/**
 * The hot search words, one tag each.
 */
public class SearchHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHotAdapter() {
        super(R.layout.search_hot_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.search_hot_adapter_text, item);
    }
}
