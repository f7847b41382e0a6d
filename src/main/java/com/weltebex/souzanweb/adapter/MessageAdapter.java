/*
 * Lists messages in item_message rows with title, creation time and content. Tapping ll_top opens
 * MessageInfoActivity for that message.
 */
package com.weltebex.souzanweb.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.MessageInfoActivity;
import com.weltebex.souzanweb.bean.MessageBean;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataBeanX.DataBean, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.setText(R.id.tv_content,item.getContent());
        helper.setOnClickListener(R.id.ll_top, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message id goes as a String extra under "id", converted by concatenation
                // with an empty string.
                mContext.startActivity(new Intent(mContext,MessageInfoActivity.class).putExtra("id",item.getId()+""));
            }
        });
    }
}
