/*
 * Shows one message's title and content. initData reads the "id" string extra from the launching
 * intent, stores it on GetMessageDetailPost and runs it. The callback fills the two text views on
 * code 200 and otherwise shows the returned toast.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.GetMessageDetailBean;
import com.weltebex.souzanweb.conn.GetMessageDetailPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class MessageInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    private GetMessageDetailPost getMessageDetailPost=new GetMessageDetailPost(new AsyCallBack<GetMessageDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, GetMessageDetailBean info) throws Exception {
            // A code other than 200 leaves both text views unchanged and only shows the toast.
            if(info.getCode()==200){
                tv_title.setText(info.getData().getTitle());
                tv_content.setText(info.getData().getContent());
            }else{
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initData() {
        setTitleName("消息详情");
        // If the intent carries no "id" extra, getStringExtra returns null and id is set to null.
        getMessageDetailPost.id=getIntent().getStringExtra("id");
        getMessageDetailPost.execute();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_info;
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }


}
