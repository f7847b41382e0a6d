/*
 * Announcement detail screen. initData puts the intent's "id" extra into the detail request and
 * runs it. On a 200 answer the callback fills in the title and time, hides the count view and
 * loads the formatted HTML content into the web view. Any other code, or a failure, only shows the
 * server message.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.CommuniqueBeans;
import com.weltebex.souzanweb.conn.CommuniqueDetailsPost;
import com.weltebex.souzanweb.utils.HTMLFormat;
import com.weltebex.souzanweb.utils.TimeUtils;
import com.weltebex.souzanweb.view.CustomWebView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 公告详情
 */
public class WebDetailActivity extends BaseActivity {

    @BindView(R.id.cus_webview)
    CustomWebView cusWebview;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_numbers)
    TextView tv_numbers;

    private CommuniqueDetailsPost communiqueDetailsPost = new CommuniqueDetailsPost(new AsyCallBack<CommuniqueBeans>() {
        @Override
        public void onSuccess(String toast, int type, CommuniqueBeans data) throws Exception {
            if (data.getCode() == 200) {
                tvTitle.setText(data.getData().getTitle());
                tv_numbers.setVisibility(View.GONE);
                tvTime.setText(TimeUtils.timeStamp2Date(data.getData().getCreate_time(), null));
                String html = HTMLFormat.getNewContent(data.getData().getContent());
                // A null base URL and history URL load the markup as plain data, so relative links
                // in the content have no page address to resolve against.
                cusWebview.loadDataWithBaseURL(null,
                        html,
                        "text/html",
                        "utf-8",
                        null);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_guide_lines_details;
    }

    @Override
    protected void initView() {
        setTitleName("公告详情");
    }

    @Override
    protected void initData() {

        // The id is sent as the string given in the intent; a missing extra leaves it null.
        communiqueDetailsPost.id = getIntent().getStringExtra("id");
        communiqueDetailsPost.execute(true);
    }
}
