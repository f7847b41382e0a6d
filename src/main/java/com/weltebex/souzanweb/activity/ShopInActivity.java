/*
 * A form for applying to open a shop. The category list is requested on start; its titles fill
 * classifyList for the picker, and the full reply is kept in shopInClissifyBean. The picked index
 * is stored in select_id, and at submit it is used to look up the category id. A license photo
 * chosen from the gallery or camera comes back through onActivityResult into licenseImage. Submit
 * checks the fields in order, copies them into shopInPost and sends it; a 200 reply closes the
 * screen and asks SelectShopContentFragment's callback to refresh.
 */
package com.weltebex.souzanweb.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.ShopInBean;
import com.weltebex.souzanweb.bean.ShopInClissifyBean;
import com.weltebex.souzanweb.conn.ShopInClissifyPost;
import com.weltebex.souzanweb.conn.ShopInPost;
import com.weltebex.souzanweb.dialog.HeadDialog;
import com.weltebex.souzanweb.fragment.SelectShopContentFragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppUsername;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShopInActivity extends BaseActivity {


    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.au_user_phone)
    AppUsername auUserPhone;
    @BindView(R.id.ll_license_name)
    EditText llLicenseName;
    @BindView(R.id.tv_business_category)
    TextView tvBusinessCategory;
    @BindView(R.id.et_business_license_registration_number)
    EditText etBusinessLicenseRegistrationNumber;
    @BindView(R.id.et_business_time)
    EditText tvBusinessTime;
    @BindView(R.id.rlv_img)
    RecyclerView rlvImg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_add_img)
    ImageView iv_add_img;

    /**
     * Compressed license photo set in onActivityResult; submit refuses to send while it is null.
     */
    private File licenseImage;

    private ShopInClissifyBean shopInClissifyBean;
    /**
     * Index shared by classifyList and shopInClissifyBean's data, which are filled in the same
     * order.
     */
    private int select_id;
    /**
     * Picker titles in server order, so position i matches getData().get(i); each successful reply
     * appends to the list without clearing it.
     */
    private List<String> classifyList = new ArrayList<>();

    private ShopInClissifyPost shopInClissifyPost = new ShopInClissifyPost(new AsyCallBack<ShopInClissifyBean>() {
        @Override
        public void onSuccess(String toast, int type, ShopInClissifyBean shopInClissifyBean) throws Exception {
            if (shopInClissifyBean.getCode() == 200) {
                ShopInActivity.this.shopInClissifyBean = shopInClissifyBean;
                if (shopInClissifyBean.getData() != null && shopInClissifyBean.getData().size() > 0) {
                    for (int i = 0; i < shopInClissifyBean.getData().size(); i++) {
                        classifyList.add(shopInClissifyBean.getData().get(i).getTitle());
                    }
                }
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    private ShopInPost shopInPost = new ShopInPost(new AsyCallBack<ShopInBean>() {
        @Override
        public void onSuccess(String toast, int type, ShopInBean shopInBean) throws Exception {
            // The message is shown before the code check, so it appears on failure codes too.
            UtilToast.show(toast);
            if (shopInBean.getCode() == 200) {
                finish();
                // The refresh of the shop list is best effort: any exception here is ignored, and
                // the screen still closes.
                try {
                    ((SelectShopContentFragment.CallBakc) getAppCallBack(SelectShopContentFragment.class)).onRefersh();
                } catch (Exception e) {

                }

            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_in;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setTitleName("小店入驻");
        // The category list is requested at start so the picker has options; until the reply
        // arrives, classifyList is empty.
        shopInClissifyPost.execute(true);
    }


    @OnClick({R.id.iv_add_img, R.id.tv_business_category, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_img:
                HeadDialog headDialog = new HeadDialog(this) {
                    @Override
                    protected void onAlbum() {
                        // CHOOSE_REQUEST must match the check in onActivityResult; gallery and
                        // camera both allow one image only.
                        PictureSelector.create(ShopInActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .compress(true)
                                .cropCompressQuality(10)
                                .minimumCompressSize(500)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    protected void onCamera() {
                        PictureSelector.create(ShopInActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .compress(true)
                                .cropCompressQuality(10)
                                .minimumCompressSize(500)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                };
                headDialog.show();
                break;
            case R.id.tv_business_category:
                // The picker is rebuilt on each tap from the current titles, with the first entry
                // preselected.
                OptionPicker picker = new OptionPicker(this, classifyList);
                picker.setSelectedIndex(0);
                picker.setCanceledOnTouchOutside(false);
                picker.setDividerRatio(0.0F);
                picker.setCycleDisable(true);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // The label and select_id are set together so submit looks up the category
                        // that is shown; picking index 2 shows the third title and sends the id of
                        // getData().get(2).
                        tvBusinessCategory.setText(classifyList.get(index));
                        select_id = index;
                    }
                });
                picker.show();
                break;
            case R.id.tv_submit:
                try {
                    // Checks run top to bottom and stop at the first empty field, using that
                    // field's hint as the message; values that pass are already copied into
                    // shopInPost.
                    if (TextUtils.isEmpty(etStoreName.getText().toString())) {
                        UtilToast.show(etStoreName.getHint().toString());
                        return;
                    }
                    shopInPost.title = etStoreName.getText().toString();

                    if (TextUtils.isEmpty(etUserName.getText().toString())) {
                        UtilToast.show(etUserName.getHint().toString());
                        return;
                    }
                    shopInPost.name = etUserName.getText().toString();

                    // The phone is copied without an emptiness check.
                    shopInPost.phone = auUserPhone.getTextString();

                    if (TextUtils.isEmpty(llLicenseName.getText().toString())) {
                        UtilToast.show(llLicenseName.getHint().toString());
                        return;
                    }
                    shopInPost.company_img_name = llLicenseName.getText().toString();


                    // The check also fails if the category list never loaded or is empty, because
                    // the lookup by select_id below needs data.
                    if (TextUtils.isEmpty(tvBusinessCategory.getText().toString()) || shopInClissifyBean == null || shopInClissifyBean.getData().size() <= 0) {
                        UtilToast.show(tvBusinessCategory.getHint().toString());
                        return;
                    }
                    shopInPost.type_id = shopInClissifyBean.getData().get(select_id).getId() + "";

                    if (TextUtils.isEmpty(etBusinessLicenseRegistrationNumber.getText().toString())) {
                        UtilToast.show(etBusinessLicenseRegistrationNumber.getHint().toString());
                        return;
                    }
                    shopInPost.register_id = etBusinessLicenseRegistrationNumber.getText().toString();

                    if (TextUtils.isEmpty(tvBusinessTime.getText().toString())) {
                        UtilToast.show(tvBusinessTime.getHint().toString());
                        return;
                    }
                    shopInPost.business_time = tvBusinessTime.getText().toString();

                    // Same early return as the text fields, with a fixed message instead of a
                    // hint.
                    if (licenseImage == null) {
                        UtilToast.show("请上传营业执照");
                        return;
                    }
                    shopInPost.company_img = licenseImage;

                    shopInPost.execute(true);
                } catch (Exception e) {
                    // Any exception during the checks is only logged, and nothing is sent.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for CHOOSE_REQUEST, the code both picker calls use, is handled.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                File file = null;
                // The loop keeps the last item's compressed path; with one image allowed there is
                // one item, and an empty list leaves file null and shows the failure message.
                for (LocalMedia media : selectList) {
                    file = new File(media.getCompressPath());
                }
                if (file != null) {
                    licenseImage = file;
                    Glide.with(this).load(file).into(iv_add_img);
                } else {
                    UtilToast.show("图片选择失败");
                }
            }
        }
    }
}
