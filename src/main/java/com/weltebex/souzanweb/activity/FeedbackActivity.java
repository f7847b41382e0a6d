/*
 * Feedback form with a text field, a counter view and a three-column image grid. Tapping the
 * grid's add cell opens PictureSelector for images only, with the camera allowed, at most 3 picks,
 * and compression without cropping. The current selectList is passed in as the preselection. The
 * picks come back in onActivityResult, which replaces selectList and redraws the grid. The submit
 * button reaches onViewClicked through FeedbackActivity_ViewBinding.
 */
package com.weltebex.souzanweb.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.adapter.FullyGridLayoutManager;
import com.weltebex.souzanweb.adapter.GridImageAdapter;
import com.weltebex.souzanweb.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rlv_img)
    RecyclerView rlvImg;
    @BindView(R.id.rl_submit)
    RelativeLayout rlSubmit;
    private GridImageAdapter adapter;


    /**
     * Passed to the picker so earlier picks show as already selected when it is reopened; each
     * result replaces it as a whole.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener =
            new GridImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    initPhoto();
                }
            };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }



    @Override
    protected void initView() {
        setTitleName("意见反馈");
    }

    @Override
    protected void initData() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rlvImg.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // Matches maxSelectNum(3) in initPhoto, so the grid and the picker enforce the same limit.
        adapter.setSelectMax(3);
        rlvImg.setAdapter(adapter);
    }

    private void initPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .isCamera(true)
                .selectionMedia(selectList)
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .cropCompressQuality(10)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, so the previous selection and grid stay
        // as they were.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        Log.e("图片-----》", localMedia.getCompressPath());
                    }
                    // The grid shows exactly the returned list, so images deselected in the picker
                    // disappear from it.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
    }

    /**
     * Called by the debounced click listener that FeedbackActivity_ViewBinding sets on rl_submit.
     */
    @OnClick(R.id.rl_submit)
    public void onViewClicked() {

    }
}
