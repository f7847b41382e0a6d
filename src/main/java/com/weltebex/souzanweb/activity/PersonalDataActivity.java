/*
 * Profile screen. It shows the avatar, nickname and registration time from a MyBean passed in the
 * intent. It lets the user replace the avatar, open the nickname, tag and settings screens, or
 * clear the cache. A new avatar goes from the picture picker through onActivityResult to
 * changeAvatarPost, whose success handler shows the returned image and asks MyFragment's callback
 * to refresh. The CallBack registered in initView carries a changed nickname back into this page.
 */
package com.weltebex.souzanweb.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.InfoBean;
import com.weltebex.souzanweb.bean.MyBean;
import com.weltebex.souzanweb.conn.ChangeAvatarPost;
import com.weltebex.souzanweb.dialog.AffirmDialog;
import com.weltebex.souzanweb.dialog.HeadDialog;
import com.weltebex.souzanweb.fragment.MyFragment;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilData;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.util.List;

/**
 * @描述: 个人资料页面
 **/
public class PersonalDataActivity extends BaseActivity {

    @BindView(R.id.qmui_img)
    QMUIRadiusImageView qmuiImg;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.ll_user_name)
    LinearLayout llUserName;
    @BindView(R.id.ll_my_lable)
    LinearLayout llMyLable;
    @BindView(R.id.ll_registration_time)
    LinearLayout llRegistrationTime;
    @BindView(R.id.ll_account_security)
    LinearLayout llAccountSecurity;
    @BindView(R.id.ll_message_notification)
    LinearLayout llMessageNotification;
    @BindView(R.id.qmui_clear_cache)
    QMUIRoundRelativeLayout qmuiClearCache;

    /**
     * Set in initData from the "myBean" extra. It may stay null when the screen is started without
     * that extra, and it is forwarded as it is to the settings screen.
     */
    private MyBean myBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initView() {
        // The CallBack registered here is the object through which a nickname change reaches this
        // page.
        setAppCallBack(new CallBack());
    }

    @Override
    protected void initData() {
        myBean = (MyBean) getIntent().getSerializableExtra("myBean");
        if (myBean != null) {
            // With no bean, nothing is filled and the avatar and texts keep their layout defaults.
            // Each row's second child (index 1) is assumed to be the TextView that holds the
            // value; if the layout puts something else there, the cast throws.
            GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(myBean.getData().getAvatar()), qmuiImg);
            TextView tv_nickName = (TextView) llUserName.getChildAt(1);
            tv_nickName.setText(myBean.getData().getNickname());

            TextView tv_time = (TextView) llRegistrationTime.getChildAt(1);
            tv_time.setText(myBean.getData().getRegister_time());
        }
    }

    /**
     * Puts the bean under "myBean", the key that initData reads back with getSerializableExtra.
     */
    public static void StartActivity(Context context, MyBean myBean) {
        context.startActivity(new Intent(context, PersonalDataActivity.class).putExtra("myBean", myBean));
    }

    @OnClick({R.id.ll_img, R.id.qmui_img, R.id.ll_user_name, R.id.ll_my_lable, R.id.ll_registration_time, R.id.ll_account_security, R.id.ll_message_notification, R.id.qmui_clear_cache})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the avatar row and the image itself open the same dialog. Each of its two
            // choices starts the picker, and the result comes back through onActivityResult.
            case R.id.ll_img:
            case R.id.qmui_img:
                HeadDialog headDialog = new HeadDialog(this) {
                    @Override
                    protected void onAlbum() {
                        // onActivityResult checks for CHOOSE_REQUEST; gallery and camera
                        // must both use it.
                        PictureSelector.create(PersonalDataActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .enableCrop(true)// 是否裁剪 true or false
                                .compress(true)// 是否压缩 true or false
                                .circleDimmedLayer(true)
                                .cropCompressQuality(10)// 裁剪压缩质量
                                .minimumCompressSize(500)// 小于500kb的图片不压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    protected void onCamera() {
                        // Uses the same options as the gallery path, so it yields a single
                        // cropped, compressed image.
                        PictureSelector.create(PersonalDataActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .enableCrop(true)// 是否裁剪 true or false
                                .circleDimmedLayer(true)
                                .compress(true)// 是否压缩 true or false
                                .cropCompressQuality(10)// 裁剪压缩质量
                                .minimumCompressSize(500)// 小于500kb的图片不压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                };
                headDialog.show();
                break;
            // The nickname and tag screens go through startVerifyActivity, while settings is
            // started directly with the bean under "dateBean". Clicks on the registration time and
            // message notification rows reach the default branch and do nothing.
            case R.id.ll_user_name:
                startVerifyActivity(ModifyNicknameActivity.class);
                break;
            case R.id.ll_my_lable:
                startVerifyActivity(MyTagActivity.class);
                break;
            case R.id.ll_account_security:
                startActivity(new Intent(this, SettingActivity.class).putExtra("dateBean", myBean));
                break;
            case R.id.qmui_clear_cache:
                AffirmDialog affirmDialog = new AffirmDialog(this,"确定清除缓存?") {
                    @Override
                    public void onAffirm() {
                        try {
                            Thread.sleep(500);
                        }catch (InterruptedException e){
                            e.printStackTrace();
                        }
                        // Runs only when the user confirms the dialog. It clears the cache through
                        // UtilData and then confirms with a toast.
                        UtilData.clearAllCache();
                        UtilToast.show("已清除缓存");
                    }
                };
                affirmDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Handles nickname changes reported from elsewhere. It writes into the same index-1 TextView
     * of the nickname row that initData fills.
     */
    public class CallBack implements AppCallBack {

        public void onChangeNiceName(String nickName) {
            TextView nickNameTv = (TextView) llUserName.getChildAt(1);
            nickNameTv.setText(nickName);
        }
    }

    private ChangeAvatarPost changeAvatarPost = new ChangeAvatarPost(new AsyCallBack<InfoBean>() {

        @Override
        public void onSuccess(String toast, int type, InfoBean infoBean) throws Exception {
            // The server's message is shown for every response, but only code 200 updates the
            // avatar.
            UtilToast.show(toast);
            if(infoBean.getCode()==200){
                GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(infoBean.getData()), qmuiImg);
                //清理图片选择产生的缓存
                PictureFileUtils.deleteCacheDirFile(PersonalDataActivity.this);
                try {
                    // Tells MyFragment to reload so its avatar matches this one. If that callback
                    // is absent or of another type, or if its refresh throws, the exception is
                    // swallowed and the new avatar here is kept.
                    MyFragment.CallBakc callBakc = (MyFragment.CallBakc) getAppCallBack(MyFragment.class);
                    callBakc.onRefersh();
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onFail(String toast, int type, Object msg) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for CHOOSE_REQUEST is handled; cancelled picks and other request
        // codes are ignored.
        if (resultCode == RESULT_OK) {
            //图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                File imgFile = null;
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The loop leaves imgFile at the last item's compressed file. With
                // maxSelectNum(1), that is the single picked image. An empty list leaves it null,
                // which leads to the failure toast.
                for (LocalMedia media : selectList) {
                    imgFile = new File(media.getCompressPath());
                }
                if (imgFile != null) {
                    // picUrl is set on the shared request before execute, so the call carries the
                    // newly picked file.
                    changeAvatarPost.picUrl = imgFile;
                    changeAvatarPost.execute(true);
                } else {
                    UtilToast.show("图片选择失败");
                }
            }
        }
    }
}
