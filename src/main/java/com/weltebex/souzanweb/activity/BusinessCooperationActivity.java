/*
 * Collects a business cooperation request: company or brand, contact name, position, phone, an
 * intention note, and a purpose chosen from a fixed list of four options. The purpose row opens a
 * wheel picker whose choice is written into a text view. The submit button checks the fields in
 * order, copies each one into the shared request object and sends it. A reply toast is shown, and
 * the screen closes only when the reply code is 200.
 */
package com.weltebex.souzanweb.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.InfoBean;
import com.weltebex.souzanweb.conn.BusinessCooperationPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppUsername;

import java.util.ArrayList;
import java.util.List;

public class BusinessCooperationActivity extends BaseActivity {

    @BindView(R.id.et_brand_company)
    EditText etBrandCompany;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_station)
    EditText etStation;
    @BindView(R.id.et_phone)
    AppUsername etPhone;
    @BindView(R.id.et_intention_that)
    EditText etIntentionThat;
    @BindView(R.id.ll_cooperative_purpose)
    LinearLayout llCooperativePurpose;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_cooperative_purpose)
    TextView tv_cooperative_purpose;

    /**
     * Options for the purpose picker, filled in initData and read each time the picker opens.
     */
    List<String> list = new ArrayList<String>();

    @Override
    protected void initView() {
        setTitleName("商务合作");
    }

    @Override
    protected void initData() {
        // Cleared first so that running initData again does not list the options twice.
        list.clear();
        list.add("淘宝店推广");
        list.add("品牌广告");
        list.add("线下合作");
        list.add("其他");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_cooperation;
    }

    @OnClick({R.id.ll_cooperative_purpose, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cooperative_purpose:
                OptionPicker picker = new OptionPicker(this, list);
                // The first option is highlighted in the wheel, but the text view stays empty
                // until the user confirms a choice.
                picker.setSelectedIndex(0);
                picker.setCanceledOnTouchOutside(false);
                picker.setDividerRatio(0);
                picker.setCycleDisable(true);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tv_cooperative_purpose.setText(item);
                    }
                });
                picker.show();
                break;
            case R.id.tv_submit:
                try {
                    // Fields are checked in screen order; the first empty one has its hint shown
                    // as the toast and the submit stops there, leaving any values already copied
                    // on the request object.
                    if (TextUtils.isEmpty(etBrandCompany.getText().toString())) {
                        UtilToast.show(etBrandCompany.getHint().toString());
                        return;
                    } else {
                        businessCooperationPost.title = etBrandCompany.getText().toString();
                    }
                    if (TextUtils.isEmpty(etName.getText().toString())) {
                        UtilToast.show(etName.getHint().toString());
                        return;
                    } else {
                        businessCooperationPost.name = etName.getText().toString();
                    }
                    if (TextUtils.isEmpty(etStation.getText().toString())) {
                        UtilToast.show(etStation.getHint().toString());
                        return;
                    } else {
                        businessCooperationPost.position = etStation.getText().toString();
                    }
                    // The phone is copied as given, with no emptiness check in this method.
                    businessCooperationPost.tel = etPhone.getTextString();
                    if (TextUtils.isEmpty(etIntentionThat.getText().toString())) {
                        UtilToast.show(etIntentionThat.getHint().toString());
                        return;
                    } else {
                        businessCooperationPost.intention_note = etIntentionThat.getText().toString();
                    }
                    // The purpose text is only set by the picker, so until a choice is made its
                    // hint is shown instead.
                    if (TextUtils.isEmpty(tv_cooperative_purpose.getText().toString())) {
                        UtilToast.show(tv_cooperative_purpose.getHint().toString());
                        return;
                    } else {
                        businessCooperationPost.intention = tv_cooperative_purpose.getText().toString();
                    }
                    // Reached only when every checked field is non-empty and all six request
                    // fields have been set.
                    businessCooperationPost.execute(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private BusinessCooperationPost businessCooperationPost = new BusinessCooperationPost(new AsyCallBack<InfoBean>() {
        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // The reply toast is shown for any code; only 200 closes the form, so other codes keep
            // the entered text for another try.
            UtilToast.show(toast);
            if (infoBean.getCode() == 200) {
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type, Object obj) throws Exception {
            UtilToast.show(toast);
        }
    });
}
