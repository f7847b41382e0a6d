/*
 * Shows one article. initData reads the id passed by StartActivity and requests that article's
 * details. The callback fills the title, a read count, the creation time and the HTML body into
 * the bound views. There is no paging or refresh, and a reply whose code is not 200, or a failed
 * request, only shows the message.
 */
package com.weltebex.souzanweb.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.CommercialCollegeDetailsBean;
import com.weltebex.souzanweb.conn.CommercialCollegeDetailsPost;
import com.weltebex.souzanweb.utils.HTMLFormat;
import com.weltebex.souzanweb.utils.TimeUtils;
import com.weltebex.souzanweb.view.CustomWebView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class CommercialCollegeDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cus_webview)
    CustomWebView cusWebview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_numbers)
    TextView tv_numbers;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_guide_lines_details;
    }

    @Override
    protected void initView() {
        setTitleName("商学院");
    }

    @Override
    protected void initData() {
        // If the extra is missing, the id falls back to 0 and that value is still sent.
        commercialCollegeDetailsPost.id = getIntent().getIntExtra("id", 0);
        commercialCollegeDetailsPost.execute(true);
    }

    public static void StartActivity(Context context, int id) {
        context.startActivity(new Intent(context, CommercialCollegeDetailsActivity.class).putExtra("id", id));
    }

    private CommercialCollegeDetailsPost commercialCollegeDetailsPost = new CommercialCollegeDetailsPost(new AsyCallBack<CommercialCollegeDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, CommercialCollegeDetailsBean dataBean) throws Exception {
            if (dataBean.getCode() == 200) {
                tvTitle.setText(dataBean.getData().getTitle());
                // The hit count is followed by a fixed label text.
                tv_numbers.setText(dataBean.getData().getHit() + "人已学习");
                tvTime.setText(TimeUtils.timeStamp3Date(dataBean.getData().getCreate_time(), null));
                // The body goes through HTMLFormat.getNewContent and is loaded as an HTML string
                // with no base URL, so relative links inside it have nothing to resolve against.
                cusWebview.loadDataWithBaseURL(null, HTMLFormat.getNewContent(dataBean.getData().getContent()), "text/html", "utf-8", null);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int errorType, Object obj) throws Exception {
            UtilToast.show(toast);
        }

    });
}
