/*
 * Puts each string of the given list into one row, in list order, so rows are newest first only
 * when the caller passes them that way, as BasePreferences.getHistory does.
 */
package com.weltebex.souzanweb.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;

/**
 * The words searched before, newest first, one row each.
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter() {
        super(R.layout.search_history_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.search_history_adapter_text, item);
    }
}
