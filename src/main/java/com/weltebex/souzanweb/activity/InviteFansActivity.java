/*
 * Shows and shares the user's invite code. initData shows a code handed over in the extra at once,
 * and it always sends GetInviteCodePost. A successful reply replaces the code and loads the QR
 * picture. inviteCode is the one value used by the label, the copy button and the share message.
 */
package com.weltebex.souzanweb.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.InviteFansBean;
import com.weltebex.souzanweb.bean.MyBean;
import com.weltebex.souzanweb.conn.GetInviteCodePost;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

/**
 * 邀请粉丝: the user's invite code and its QR picture from GetInviteCodePost. The optional
 * "dateBean" extra (MyBean) shows the code before the reply arrives.
 */
public class InviteFansActivity extends BaseActivity {

    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_share_app)
    TextView tv_share_app;
    @BindView(R.id.acty_invite_erweim)
    ImageView acty_invite_erweim;
    @BindView(R.id.menu_share)
    RelativeLayout menu_share;
    @BindView(R.id.textViewStreet)
    RelativeLayout textViewStreet;
    @BindView(R.id.testImage)
    ImageView testImage;

    /**
     * Keeps its initial value if neither the extra nor the reply supplies a code, and copying or
     * sharing then uses that value.
     */
    private String inviteCode = "";

    /**
     * Only code 200 updates the code and the QR image. Other codes and failures show the message
     * and keep whatever code the extra gave.
     */
    private GetInviteCodePost getInviteCodePost = new GetInviteCodePost(new AsyCallBack<InviteFansBean>() {
        @Override
        public void onSuccess(String toast, int type, InviteFansBean info) throws Exception {
            if (info.getCode() == 200) {
                inviteCode = info.getData().getInvite_code();
                tvInviteCode.setText(inviteCode);
                GlideLoader.getInstance().get(InviteFansActivity.this, ImageUrlUtil.changeUrl(info.getData().getQrcode()), acty_invite_erweim);
            } else {
                UtilToast.show(toast);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_fans;
    }

    @Override
    protected void initView() {
        setTitleName("邀请粉丝");
    }

    @Override
    protected void initData() {
        MyBean myBean = (MyBean) getIntent().getSerializableExtra("dateBean");
        // Each step of the chain is checked, so a missing extra, missing data or a null code just
        // leaves the field unset.
        if (myBean != null && myBean.getData() != null && myBean.getData().getInvite_code() != null) {
            inviteCode = myBean.getData().getInvite_code();
            tvInviteCode.setText(inviteCode);
        }
        // The request runs even when the extra had a code, so the server's value replaces it once
        // the reply arrives.
        getInviteCodePost.execute(true);
    }

    @OnClick({R.id.tv_copy, R.id.tv_share, R.id.tv_share_app, R.id.menu_share})
    public void onViewClicked(View view) {
        // The copy control writes to the clipboard; the three share controls all open the same
        // chooser.
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", inviteCode));
                UtilToast.show("复制成功");
                break;
            case R.id.tv_share:
            case R.id.tv_share_app:
            case R.id.menu_share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The message joins the app name string with inviteCode as it stands at tap time.
                intent.putExtra(Intent.EXTRA_TEXT, "我在" + getString(R.string.app_name) + "购物省钱，注册时填写我的邀请码：" + inviteCode);
                startActivity(Intent.createChooser(intent, "分享到"));
                break;
        }
    }
}
