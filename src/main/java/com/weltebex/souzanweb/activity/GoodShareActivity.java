/*
 * Builds a share page for one item from the intent extras plus one server call. initData fills in
 * the titles, prices and up to five pictures from the extras straight away. It then sends
 * GoodSharePost, whose reply supplies the password, the share text and the QR image. The copy and
 * share controls read the views and tpwd when tapped, so what they copy or share changes once the
 * reply has landed.
 */
package com.weltebex.souzanweb.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.base.BaseActivity;
import com.weltebex.souzanweb.bean.GoodDetailsBean;
import com.weltebex.souzanweb.bean.ShareBean;
import com.weltebex.souzanweb.conn.GoodSharePost;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.weltebex.souzanweb.utils.StringUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;

/**
 * 分享赚钱: the goods' title, prices and pictures with the share text and QR code from
 * GoodSharePost. The extras come from GoodDetailsActivity: goodDetailsBean, Coupon_amount,
 * shoptype, estimates and small_images.
 */
public class GoodShareActivity extends BaseActivity {

    @BindView(R.id.tv_top_price)
    TextView tv_top_price;
    @BindView(R.id.acty_goodshare_title)
    TextView acty_goodshare_title;
    @BindView(R.id.acty_goodshare_oldprice)
    TextView acty_goodshare_oldprice;
    @BindView(R.id.acty_goodshare_price)
    TextView acty_goodshare_price;
    @BindView(R.id.acty_goodshare_hint)
    TextView acty_goodshare_hint;
    @BindView(R.id.acty_goodshare_copy)
    TextView acty_goodshare_copy;
    @BindView(R.id.acty_goodshare_AllCopy)
    TextView acty_goodshare_AllCopy;
    @BindView(R.id.share_img)
    TextView share_img;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price_after_roll)
    TextView price_after_roll;
    @BindView(R.id.original_price)
    TextView original_price;
    @BindView(R.id.code)
    ImageView code;

    /**
     * The Taobao password from the reply; "复制口令" copies it.
     */
    private String tpwd = "";

    /**
     * A reply with code 200 fills tpwd, the share text line and the QR image. Any other code, or a
     * failure, only shows the server's message and leaves tpwd at its initial value.
     */
    private GoodSharePost goodSharePost = new GoodSharePost(new AsyCallBack<ShareBean>() {
        @Override
        public void onSuccess(String toast, int type, ShareBean shareBean) throws Exception {
            if (shareBean.getCode() == 200) {
                tpwd = shareBean.getData().getTpwd();
                acty_goodshare_hint.setText(shareBean.getData().getShare_text());
                GlideLoader.getInstance().get(GoodShareActivity.this, ImageUrlUtil.changeUrl(shareBean.getData().getQrcode()), code);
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
        return R.layout.activity_good_share;
    }

    @Override
    protected void initView() {
        setTitleName("分享赚钱");
    }

    @Override
    protected void initData() {
        // The goodDetailsBean extra is required, because getData is called on it straight away.
        GoodDetailsBean goodDetailsBean = (GoodDetailsBean) getIntent().getSerializableExtra("goodDetailsBean");
        String couponAmount = getIntent().getStringExtra("Coupon_amount");
        String estimates = getIntent().getStringExtra("estimates");
        GoodDetailsBean.DataBean data = goodDetailsBean.getData();

        tv_top_price.setText("您的奖励预计为：¥" + estimates);
        // The price after the coupon is the final price less the coupon amount, as on the details
        // screen; an amount that is not a number leaves the final price.
        String afterPrice = data.getZk_final_price();
        try {
            // For example, a final price of 30 and a coupon of 5 give the string "25.0", which
            // format2Decimals then formats. A missing coupon extra also makes parseDouble throw,
            // which keeps the final price.
            afterPrice = StringUtils.format2Decimals(Double.parseDouble(data.getZk_final_price()) - Double.parseDouble(couponAmount) + "");
        } catch (Exception e) {
        }
        acty_goodshare_title.setText(data.getTitle());
        acty_goodshare_oldprice.setText("【原价】¥" + data.getZk_final_price());
        acty_goodshare_price.setText("【券后价】¥" + afterPrice);
        title.setText(data.getTitle());
        price_after_roll.setText("¥" + afterPrice);
        original_price.setText("原价¥" + data.getZk_final_price());
        original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Pictures fill the five slots in order. With three URLs, img4 and img5 are hidden; with
        // no list, all five are hidden; URLs after the fifth are ignored.
        ImageView[] images = {img1, img2, img3, img4, img5};
        ArrayList<String> smallImages = getIntent().getStringArrayListExtra("small_images");
        for (int i = 0; i < images.length; i++) {
            if (smallImages != null && i < smallImages.size()) {
                GlideLoader.getInstance().get(this, ImageUrlUtil.changeUrl(smallImages.get(i)), images[i]);
            } else {
                images[i].setVisibility(View.GONE);
            }
        }

        // tpwd is read at tap time, so a tap before a successful reply copies its initial value.
        acty_goodshare_copy.setOnClickListener(v -> copy(tpwd));
        acty_goodshare_AllCopy.setOnClickListener(v -> copy(getShareText()));

        // The request reuses the item id, title and volume from the details bean, plus the coupon,
        // estimate and shoptype extras.
        goodSharePost.item_id = data.getItem_id();
        goodSharePost.title = data.getTitle();
        goodSharePost.coupon_amount = couponAmount;
        goodSharePost.volume = data.getVolume();
        goodSharePost.estimated_money = estimates;
        goodSharePost.shopType = getIntent().getStringExtra("shoptype");
        goodSharePost.execute(true);
    }

    /**
     * The title, both prices and the share text, one per line.
     */
    private String getShareText() {
        // The TextViews are read at call time, so the share-text line carries the server's text
        // only after the reply has set it.
        return acty_goodshare_title.getText() + "\n" + acty_goodshare_oldprice.getText() + "\n"
                + acty_goodshare_price.getText() + "\n" + acty_goodshare_hint.getText();
    }

    private void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's content is the given string; "text" is only its label.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        UtilToast.show("复制成功");
    }

    @OnClick(R.id.share_img)
    public void onViewClicked(View view) {
        // A plain-text ACTION_SEND inside a chooser lets the user pick any app that accepts text.
        // Only the text is sent, not the pictures.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getShareText());
        startActivity(Intent.createChooser(intent, "分享到"));
    }
}
