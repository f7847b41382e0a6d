/*
 * Search screen for an order. When either the title bar's right image or the search image is
 * clicked, whatever is typed in the edit box is handed to OrderDetailActivity as the "orderId"
 * extra. initView makes the right title image visible, which makes that second trigger reachable.
 */
package com.weltebex.souzanweb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;

/**
 * 订单查询
 **/
public class OrderSearchDetailActivity extends BaseActivity {

    @BindView(R.id.title_right_image)
    ImageView title_right_image;
    @BindView(R.id.acty_ordersear_edit)
    EditText acty_ordersear_edit;
    @BindView(R.id.acty_ordersear_tosearch)
    ImageView acty_ordersear_tosearch;

    @Override
    protected void initView() {
        setTitleName("订单查询");
        title_right_image.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordersearchde_layout;
    }

    @OnClick({R.id.title_right_image, R.id.acty_ordersear_tosearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_ordersear_tosearch:
            case R.id.title_right_image:
                // The text is passed as it is, with no trimming or validation here, so an empty
                // box opens the detail screen with an empty order id.
                String ordeId = acty_ordersear_edit.getText().toString();
                startActivity(new Intent(this, OrderDetailActivity.class).putExtra("orderId", ordeId));
                break;
            default:
                break;
        }
    }
}
