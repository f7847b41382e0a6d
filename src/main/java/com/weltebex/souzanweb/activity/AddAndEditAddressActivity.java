/*
 * Runs a shipping address form in one of two modes. initData picks the mode from the serialized
 * extra, fills in the fields when editing, and wires up the area row and the save button. save
 * checks the fields in a fixed order. It then fills only the post object for the current mode and
 * executes it. Both post objects share saveCallBack, so adding and editing report their results
 * the same way.
 */
package com.weltebex.souzanweb.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.AddressBean;
import com.weltebex.souzanweb.bean.BasisBean;
import com.weltebex.souzanweb.conn.AddAddressPost;
import com.weltebex.souzanweb.conn.AddressUpdatePost;
import com.weltebex.souzanweb.dialog.AddressDialogBottom;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 添加/编辑收货地址. With the "date" extra the address is edited through AddressUpdatePost,
 * otherwise a new one is added through AddAddressPost. On success the address list reloads through
 * ShippingAddressActivity's callback and this screen closes.
 */
public class AddAndEditAddressActivity extends BaseActivity {

    private EditText etName;
    private EditText etPhone;
    private TextView tvArea;
    private EditText etAddress;
    private CheckBox cbDefault;

    /**
     * The address being edited, or null when adding.
     */
    private AddressBean.DataBeanX.DataBean editAddress;
    private AddressDialogBottom addressDialog;
    private EditText etArea;

    /**
     * Field initialisers run in textual order, so this callback has to be declared above the two
     * post objects that receive it.
     */
    private AsyCallBack<BasisBean> saveCallBack = new AsyCallBack<BasisBean>() {
        @Override
        public void onSuccess(String toast, int type, BasisBean basisBean) throws Exception {
            // The server's message is shown for every reply; only code 200 counts as saved.
            UtilToast.show(toast);
            if (basisBean.getCode() == 200) {
                try {
                    ((ShippingAddressActivity.OnCallBack) getAppCallBack(ShippingAddressActivity.class)).onRefresh();
                } catch (Exception e) {
                }
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    };

    private AddAddressPost addAddressPost = new AddAddressPost(saveCallBack);
    private AddressUpdatePost addressUpdatePost = new AddressUpdatePost(saveCallBack);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_and_edit_address;
    }

    @Override
    protected void initView() {
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvArea = findViewById(R.id.tv_area);
        etAddress = findViewById(R.id.et_address);
        cbDefault = findViewById(R.id.cb_default);
    }

    @Override
    protected void initData() {
        // A missing "date" extra gives null, which selects add mode. save reads editAddress again,
        // so the mode holds for the whole life of the screen.
        editAddress = (AddressBean.DataBeanX.DataBean) getIntent().getSerializableExtra("date");
        if (editAddress != null) {
            setTitleName("编辑收货地址");
            etName.setText(editAddress.getName());
            etPhone.setText(editAddress.getPhone());
            tvArea.setText(editAddress.getArea_info());
            etAddress.setText(editAddress.getAddress());
            // Status 1 ticks the checkbox; save sends the same encoding back.
            cbDefault.setChecked(editAddress.getStatus() == 1);
        } else {
            setTitleName("添加收货地址");
        }
        findViewById(R.id.ll_area).setOnClickListener(v -> showAreaDialog());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    /**
     * The area is entered in a bottom dialog; 确定 copies it into the form.
     */
    private void showAreaDialog() {
        // The dialog and its view are built once, on the first tap, and then reused. etArea is
        // assigned only here, so it is unset before the first call.
        if (addressDialog == null) {
            View view = View.inflate(this, R.layout.dialog_address_area, null);
            etArea = view.findViewById(R.id.et_area);
            view.findViewById(R.id.tv_area_ok).setOnClickListener(v -> {
                // Blank or whitespace-only input is refused with the field's hint as the message,
                // and the dialog stays open.
                if (TextUtils.isEmpty(etArea.getText().toString().trim())) {
                    UtilToast.show(etArea.getHint().toString());
                    return;
                }
                tvArea.setText(etArea.getText().toString().trim());
                addressDialog.dismiss();
            });
            addressDialog = new AddressDialogBottom(this, view, true, true);
        }
        // Each opening copies the current area into the editor, so text typed in an earlier
        // opening and never confirmed is replaced.
        etArea.setText(tvArea.getText());
        addressDialog.show();
    }

    private void save() {
        // Values are taken untrimmed. The checks run in the order name, phone, area, address, so
        // only the first empty field is reported, with its hint as the toast.
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String area = tvArea.getText().toString();
        String address = etAddress.getText().toString();
        if (TextUtils.isEmpty(name)) {
            UtilToast.show(etName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            UtilToast.show(etPhone.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(area)) {
            UtilToast.show(tvArea.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(address)) {
            UtilToast.show(etAddress.getHint().toString());
            return;
        }
        // The checkbox becomes the status string "1" when ticked and "0" otherwise.
        String status = cbDefault.isChecked() ? "1" : "0";
        if (editAddress != null) {
            // The numeric id is turned into a string by concatenation. Of the fields set here,
            // only id is extra to the update request.
            addressUpdatePost.id = editAddress.getId() + "";
            addressUpdatePost.name = name;
            addressUpdatePost.phone = phone;
            addressUpdatePost.area_info = area;
            addressUpdatePost.address = address;
            addressUpdatePost.status = status;
            addressUpdatePost.execute(true);
        } else {
            addAddressPost.name = name;
            addAddressPost.phone = phone;
            addAddressPost.area_info = area;
            addAddressPost.address = address;
            addAddressPost.status = status;
            addAddressPost.execute(true);
        }
    }
}
