/*
 * Binds notice entries to item_communique rows, showing each entry's creation time as formatted
 * text, its title and its content.
 */
package com.weltebex.souzanweb.adapter;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.CommuniqueBean;

public class CommuniqueAdapter extends BaseQuickAdapter<CommuniqueBean.DataBeanX.DataBean, BaseViewHolder> {

    public CommuniqueAdapter() {
        super(R.layout.item_communique);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CommuniqueBean.DataBeanX.DataBean item) {
        // The seconds are multiplied by 1000 because TimeUtils.millis2String expects epoch
        // milliseconds, which it formats in the device's default time zone.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreate_time()*1000));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
