/*
 * Full-screen dialog that shows a title from a DecodeShareBean and offers close and ok. On ok,
 * isKouLing picks the next screen: false opens a search seeded with the title, true opens the
 * goods details screen built from the bean's item, coupon, shop type and estimated money values.
 * The dialog dismisses itself after either choice.
 */
package com.weltebex.souzanweb.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.GoodDetailsActivity;
import com.weltebex.souzanweb.activity.SearchActivity;
import com.weltebex.souzanweb.bean.DecodeShareBean;

public class DecodesShareDialog extends com.zcx.helper.dialog.BaseDialog {

    private Context context;


    @BindView(R.id.dialog_decodesshare_title)
    TextView decodesshare_title;

    @BindView(R.id.dialog_decodesshare_colse)
    TextView decodesshare_colse;

    @BindView(R.id.dialog_decodesshare_ok)
    TextView decodesshare_ok;

    /**
     * Chooses where ok leads: false means a search by title, true means the goods details page.
     */
    private boolean isKouLing;

    public DecodesShareDialog(Context context, DecodeShareBean decodeShareBean, boolean isKouLing) {
        super(context);
        this.context = context;
        // The bean must be stored, and must have non-null data, before the title is set below and
        // before ok is tapped.
        this.decodeShareBean = decodeShareBean;
        this.isKouLing = isKouLing;

        setContentView(R.layout.dialog_decodesshare_layout);
        ButterKnife.bind(this);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        // Both dimensions are MATCH_PARENT, so the dialog covers the whole window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        decodesshare_title.setText(decodeShareBean.getData().getTitle());
        Log.d("RZJSS", "123123" + decodeShareBean.getData().getTitle());

    }

    /**
     * Supplies the title shown and every value forwarded on ok.
     */
    private DecodeShareBean decodeShareBean;

    @OnClick({R.id.dialog_decodesshare_colse, R.id.dialog_decodesshare_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_decodesshare_colse:
                dismiss();
                break;
            case R.id.dialog_decodesshare_ok:

                // Example: with isKouLing false and a title of "shoes", SearchActivity starts with
                // extra "title" = "shoes".
                if (isKouLing == false) {
                    Intent intent = new Intent(getContext(), SearchActivity.class);
                    intent.putExtra("title", decodeShareBean.getData().getTitle());
                    getContext().startActivity(intent);
                } else {
                    // The + "" conversions pass the item id, coupon amount, shop type and
                    // estimated money as strings. The coupon amount is also passed in its raw
                    // type. The last two arguments are empty strings.
                    GoodDetailsActivity.StartActivity(context,
                            decodeShareBean.getData().getItem_id() + "",
                            decodeShareBean.getData().getCoupon_amount() + "",
                            decodeShareBean.getData().getShopType() + "",
                            decodeShareBean.getData().getCoupon_amount(),
                            decodeShareBean.getData().getEstimated_money() + "",
                            "", "");
                }

                // Reached on both branches, so the dialog closes after it launches either screen.
                dismiss();
                break;
        }
    }

}
