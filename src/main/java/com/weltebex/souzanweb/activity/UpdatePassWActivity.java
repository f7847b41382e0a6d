/*
 * Screen for changing the account password. A click on the confirm button reads the old and new
 * password fields and stops with a prompt if either is empty. Otherwise it copies both into the
 * shared request object and runs it. The request's callback reports the outcome and closes the
 * screen when the server answers with code 200.
 */
package com.weltebex.souzanweb.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.BasisBean;
import com.weltebex.souzanweb.conn.UpdatePassWPost;
import com.weltebex.souzanweb.utils.SnToast;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 修改密码
 */
public class UpdatePassWActivity extends BaseActivity {

    @BindView(R.id.acty_pudatepass_code_edit)
    EditText code_edit;

    @BindView(R.id.acty_pudatepass_pass_edit)
    EditText pass_edit;


    @BindView(R.id.acty_pudatepass_ok_btn)
    TextView ok_btn;

    /**
     * One request object lives as long as the activity, so each click overwrites its password and
     * new_pass before execute runs it again.
     */
    private UpdatePassWPost updatePassWPost = new UpdatePassWPost(new AsyCallBack<BasisBean>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BasisBean data) throws Exception {
            // Only code 200 counts as success; any other code leaves the screen open and just
            // shows the server's message.
            if (data.getCode() == 200) {
                SnToast.showToastWithImg("修改成功!", R.mipmap.select_up_icon);
                finish();
            }
            UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void initView() {
        setTitleName("修改密码");
    }

    @Override
    protected void initData() {

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = code_edit.getText().toString();
                String new_pass = pass_edit.getText().toString();
                // The empty checks stop at the first missing field, so the old password is asked
                // for before the new one.
                if (TextUtils.isEmpty(password)) {
                    UtilToast.show("请输入旧密码!");
                    return;
                }
                if (TextUtils.isEmpty(new_pass)) {
                    UtilToast.show("请输入新密码!");
                    return;
                }
                updatePassWPost.password = password;
                updatePassWPost.new_pass = new_pass;
                updatePassWPost.execute(true);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatepass_layout;
    }
}
