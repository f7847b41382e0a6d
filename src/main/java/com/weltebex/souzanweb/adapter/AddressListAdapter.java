package com.weltebex.souzanweb.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.bean.AddressBean;

/**
 * Binds saved addresses to item_address_list rows and forwards default, edit and delete taps to
 * one listener set through setItemClickListener.
 */
public class AddressListAdapter extends BaseQuickAdapter<AddressBean.DataBeanX.DataBean, BaseViewHolder> {

    private OnItemClickListener onItemClickListener;

    public AddressListAdapter() {
        super(R.layout.item_address_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_address, item.getArea_info() + item.getAddress());
        TextView ivDefault = helper.getView(R.id.iv_default);
        // Status 1 marks the default address; its badge shows only the image and has no click
        // listener, so it cannot be picked again.
        if (item.getStatus() == 1) {
            // Views are recycled, so the text and listener are cleared here or a row that was bound
            // before would keep showing its old label and picking its old address.
            ivDefault.setText("");
            ivDefault.setOnClickListener(null);
            ivDefault.setBackgroundResource(R.mipmap.img_default);
        } else {
            ivDefault.setText("默认");
            ivDefault.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
            ivDefault.setBackgroundResource(R.drawable.img_undefault_bg);
            ivDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so it must be set before any row
                    // can be tapped.
                    onItemClickListener.onDefaultClick(item);
                }
            });

        }
        helper.setOnClickListener(R.id.ll_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onEditClick(item);
            }
        });
        helper.setOnClickListener(R.id.ll_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onDeleteClick(item);

            }
        });


    }

    /**
     * Callbacks get the bound row item itself, not its position.
     */
    public interface OnItemClickListener {
        void onDefaultClick(AddressBean.DataBeanX.DataBean item);

        void onEditClick(AddressBean.DataBeanX.DataBean item);

        void onDeleteClick(AddressBean.DataBeanX.DataBean item);
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
