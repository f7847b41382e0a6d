/*
 * Shows one newcomer-guide article. StartActivity puts the article id into the intent, initData
 * reads it back and sends NewGuideLinesDetailsPost, and on code 200 the callback fills the title,
 * creation time and HTML body. Other codes and failures only show the toast text.
 */
package com.weltebex.souzanweb.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.NewGuideLinesDetailsBean;
import com.weltebex.souzanweb.conn.NewGuideLinesDetailsPost;
import com.weltebex.souzanweb.utils.HTMLFormat;
import com.weltebex.souzanweb.view.CustomWebView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 新手指引：详情
 */
public class NewGuideLinesDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cus_webview)
    CustomWebView cusWebview;


    private NewGuideLinesDetailsPost newGuideLinesDetailsPost = new NewGuideLinesDetailsPost(new AsyCallBack<NewGuideLinesDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, NewGuideLinesDetailsBean newGuideLinesDetailsBean) throws Exception {
            if (newGuideLinesDetailsBean.getCode() == 200) {
                tvTitle.setText(newGuideLinesDetailsBean.getData().getTitle());
                // create_time is in seconds and millis2String expects milliseconds, hence the
                // multiply by 1000L: a value of 60 becomes 60000 ms.
                tvTime.setText(TimeUtils.millis2String(newGuideLinesDetailsBean.getData().getCreate_time().longValue() * 1000L));
                // The body is passed through HTMLFormat.getNewContent, then loaded as UTF-8 HTML
                // with no base URL and no history URL.
                cusWebview.loadDataWithBaseURL(null, HTMLFormat.getNewContent(newGuideLinesDetailsBean.getData().getContent()), "text/html", "utf-8", null);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type, Object o) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_guide_lines_details;
    }

    @Override
    protected void initView() {
        setTitleName("新手指引");
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the activity was started without an "id" extra, for example not
        // through StartActivity.
        newGuideLinesDetailsPost.id = getIntent().getIntExtra("id", 0);
        newGuideLinesDetailsPost.execute(true);
    }

    /**
     * Entry point for callers; the id travels under the "id" key that initData reads.
     */
    public static void StartActivity(Context context, int id) {
        context.startActivity(new Intent(context, NewGuideLinesDetailsActivity.class).putExtra("id", id));
    }
}
