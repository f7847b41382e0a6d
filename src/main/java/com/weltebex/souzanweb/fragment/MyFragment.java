/*
 * Shows the signed-in user's profile page: avatar, name, invitation code, account, balance,
 * earnings figures and two image banners, plus a grid of entries that open other screens. The
 * shared MyPost request fills everything: it runs when the fragment first becomes visible and
 * again whenever the registered CallBakc is asked to refresh. Its success handler stores the
 * response in myBean, writes the text views and then builds the banners from that same bean. Click
 * handling reads myBean for the entries that forward the profile, and the copy entries read the
 * text views. onDestroy stops the banner auto-play that setBanner starts.
 */
package com.weltebex.souzanweb.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.stx.xhb.xbanner.XBanner;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.AboutUsActivity;
import com.weltebex.souzanweb.activity.BusinessCooperationActivity;
import com.weltebex.souzanweb.activity.CarActivity;
import com.weltebex.souzanweb.activity.CommuniqueActivity;
import com.weltebex.souzanweb.activity.IncomeActivity;
import com.weltebex.souzanweb.activity.InviteFansActivity;
import com.weltebex.souzanweb.activity.MainActivity;
import com.weltebex.souzanweb.activity.MessageActivity;
import com.weltebex.souzanweb.activity.MyCollectActivity;
import com.weltebex.souzanweb.activity.MyFanActivity;
import com.weltebex.souzanweb.activity.MyOrderActivity;
import com.weltebex.souzanweb.activity.OrderSearchDetailActivity;
import com.weltebex.souzanweb.activity.PersonalDataActivity;
import com.weltebex.souzanweb.activity.SettingActivity;
import com.weltebex.souzanweb.activity.ShippingAddressActivity;
import com.weltebex.souzanweb.activity.WebActivity;
import com.weltebex.souzanweb.activity.WithdrawDepositActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.BaseFragment;
import com.weltebex.souzanweb.bean.MyBean;
import com.weltebex.souzanweb.conn.MyPost;
import com.weltebex.souzanweb.dialog.WeChatDialog;
import com.weltebex.souzanweb.utils.ImageUrlUtil;
import com.zcx.helper.app.AppCallBack;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

public class MyFragment extends BaseFragment {

    @BindView(R.id.iv_withdraw_deposit)
    ImageView iv_withdraw_deposit;
    @BindView(R.id.iv_user_img)
    QMUIRadiusImageView ivUserImg;
    @BindView(R.id.ll_item_newA)
    LinearLayout ll_item_newA;
    @BindView(R.id.ll_item_newB)
    LinearLayout ll_item_newB;
    @BindView(R.id.ll_item_newC)
    LinearLayout ll_item_newC;
    @BindView(R.id.ll_item_newD)
    LinearLayout ll_item_newD;
    @BindView(R.id.ll_item_newDD)
    LinearLayout ll_item_newDD;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rl_new_gift)
    RelativeLayout rlNewGift;
    @BindView(R.id.ll_dedicated_customer_service)
    LinearLayout llDedicatedCustomerService;
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.ll_invitation_code_copy)
    LinearLayout llInvitationCodeCopy;
    @BindView(R.id.tv_account_number)
    TextView tvAccountNumber;
    @BindView(R.id.ll_account_number_copy)
    LinearLayout llAccountNumberCopy;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_this_month_forecast)
    TextView tvThisMonthForecast;
    @BindView(R.id.tv_today_forecast)
    TextView tvTodayForecast;
    @BindView(R.id.tv_last_month_forecast)
    TextView tvLastMonthForecast;
    @BindView(R.id.tv_last_month_close_account)
    TextView tvLastMonthCloseAccount;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.my_xb_xbanner)
    XBanner my_xb_xbanner;
    @BindView(R.id.my_xb_xbanner1)
    XBanner my_xb_xbanner1;

    @BindView(R.id.ll_my_order)
    LinearLayout llMyOrder;
    @BindView(R.id.ll_earnings)
    LinearLayout llEarnings;
    @BindView(R.id.ll_my_fans)
    LinearLayout llMyFans;
    @BindView(R.id.ll_invite_fans)
    LinearLayout llInviteFans;
    @BindView(R.id.ll_my_favorite)
    LinearLayout llMyFavorite;
    @BindView(R.id.ll_shipping_address)
    LinearLayout llShippingAddress;
    @BindView(R.id.ll_new_guidelines)
    LinearLayout llNewGuidelines;
    @BindView(R.id.ll_questions)
    LinearLayout llQuestions;
    @BindView(R.id.ll_communique)
    LinearLayout llCommunique;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_business_cooperation)
    LinearLayout llBusinessCooperation;

    /**
     * Last profile response, or null until the first one arrives; it is replaced on every
     * response, including ones whose code is not 200.
     */
    private MyBean myBean;
    /**
     * Fetched once in initData and reused by both copy entries.
     */
    private ClipboardManager myClipboard;

    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initData() {
        // Registers the refresh callback so other code can ask this fragment to reload the profile
        // through CallBakc.
        setAppCallBack(new CallBakc());
        myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // First profile load; myPost already exists here because field initializers run when the
        // fragment is constructed, before any lifecycle callback.
        myPost.execute(true);
    }

    @OnClick({R.id.iv_message, R.id.iv_setting, R.id.ll_item_newA, R.id.ll_item_newB, R.id.ll_item_newC,
            R.id.ll_item_newD, R.id.ll_item_newDD, R.id.iv_withdraw_deposit, R.id.iv_user_img, R.id.tv_user_name,
            R.id.ll_invitation_code_copy, R.id.ll_account_number_copy, R.id.tv_this_month_forecast,
            R.id.tv_today_forecast, R.id.tv_last_month_forecast, R.id.tv_last_month_close_account, R.id.rl_new_gift,
            R.id.ll_my_order, R.id.ll_car, R.id.ll_my_fans, R.id.ll_my_favorite, R.id.ll_invite_fans, R.id.ll_earnings,
            R.id.ll_dedicated_customer_service, R.id.ll_communique, R.id.ll_new_guidelines,
            R.id.ll_business_cooperation, R.id.ll_questions, R.id.ll_shipping_address, R.id.ll_about_us})
    public void onViewClicked(View view) {
        // Each id in the @OnClick list has its own case; an id without a case would simply fall
        // through the switch and do nothing.
        switch (view.getId()) {
            case R.id.iv_withdraw_deposit:
                // Forwards the last loaded profile under the "dateBean" key, the same key used for
                // SettingActivity and InviteFansActivity; before the first response the extra is
                // null.
                startActivity(new Intent(getContext(), WithdrawDepositActivity.class).putExtra("dateBean", myBean));
                break;
            // The name and the avatar both open the personal data screen with the current profile.
            case R.id.tv_user_name:
            case R.id.iv_user_img:
                PersonalDataActivity.StartActivity(getContext(), myBean);
                break;
            case R.id.iv_message:
                // Screens opened through BaseFragment's startVerifyActivity get only the target
                // class, not the profile bean.
                startVerifyActivity(MessageActivity.class);
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getContext(), SettingActivity.class).putExtra("dateBean", myBean));
                break;
            case R.id.ll_dedicated_customer_service:
                // Needs a loaded myBean. It reads the customer-service WeChat value from the last
                // response, and does nothing until a profile has arrived.
                if (myBean != null && myBean.getData() != null) {
                    new WeChatDialog(getContext(), myBean.getData().getWeixin_server()).show();
                }
                break;
            case R.id.ll_invitation_code_copy:
                // Copies the displayed text, so the clip includes the label prefix written in
                // onSuccess, not only the bare invitation code.
                ClipData invitationCodeClip = ClipData.newPlainText("text", tvInvitationCode.getText().toString());
                myClipboard.setPrimaryClip(invitationCodeClip);
                // Shows a confirmation toast once the primary clip is set.
                UtilToast.show("复制成功");
                break;
            case R.id.ll_account_number_copy:
                // Same as the invitation copy: the clip carries the account label plus the
                // username as shown.
                ClipData accountNumberClip = ClipData.newPlainText("text", tvAccountNumber.getText().toString());
                myClipboard.setPrimaryClip(accountNumberClip);
                UtilToast.show("复制成功");
                break;
            case R.id.ll_car:
                startVerifyActivity(CarActivity.class);
                break;
            case R.id.ll_item_newA:
                // Web entries each pass a title, with trailing spaces appended, and a fixed
                // integer to WebActivity.StartActivity; the integer is handed over unchanged.
                WebActivity.StartActivity(getActivity(), "领红包" + "  ", 3);
                break;
            case R.id.ll_item_newB:
                WebActivity.StartActivity(getActivity(), "信用卡" + "  ", 16);
                break;
            case R.id.ll_item_newC:
                WebActivity.StartActivity(getActivity(), "囤好货" + " ", 2);
                break;
            case R.id.ll_item_newD:
                WebActivity.StartActivity(getActivity(), "充值中心" + " ", 201);
                break;
            case R.id.ll_item_newDD:
                // Opens the order search screen with a plain intent and no extras.
                startActivity(new Intent(getActivity(), OrderSearchDetailActivity.class));
                break;
            case R.id.ll_my_fans:
                startVerifyActivity(MyFanActivity.class);
                break;
            case R.id.ll_invite_fans:
                startActivity(new Intent(getContext(), InviteFansActivity.class).putExtra("dateBean", myBean));
                break;
            case R.id.ll_earnings:
                startVerifyActivity(IncomeActivity.class);
                break;
            case R.id.ll_my_order:
                startVerifyActivity(MyOrderActivity.class);
                break;
            case R.id.ll_my_favorite:
                startVerifyActivity(MyCollectActivity.class);
                break;
            case R.id.ll_shipping_address:
                startVerifyActivity(ShippingAddressActivity.class);
                break;
            case R.id.ll_new_guidelines:
                // Asks MainActivity, through its registered callback, to run onNew; any exception
                // from the lookup, the cast or the call is caught, so the tap then has no effect.
                try {
                    ((MainActivity.CallBack) getAppCallBack(MainActivity.class)).onNew();
                } catch (Exception e) {

                }
                break;

            case R.id.ll_questions:
                WebActivity.StartActivity(getActivity(), "常见问题" + " ", 11);
                break;
            case R.id.ll_communique:
                startVerifyActivity(CommuniqueActivity.class);
                break;
            case R.id.ll_about_us:
                startVerifyActivity(AboutUsActivity.class);
                break;
            case R.id.ll_business_cooperation:
                startVerifyActivity(BusinessCooperationActivity.class);
                break;
        }
    }

    /**
     * Refresh entry points that other screens reach through the registered app callback; both
     * reuse the single myPost instance.
     */
    public class CallBakc implements AppCallBack {

        public void onRefersh(String user_id) {
            // Sets user_id on the shared request before running it, so this id stays on myPost for
            // every later load, including ones from the no-argument refresh.
            myPost.user_id = user_id;
            myPost.execute(false);
        }

        public void onRefersh() {
            // Reloads with whatever user_id myPost already holds.
            myPost.execute(false);
        }
    }

    private MyPost myPost = new MyPost(new AsyCallBack<MyBean>() {
        @Override
        public void onSuccess(String msg, int type, Object o, MyBean info) throws Exception {
            // Stored before the code check so that setBanner, which reads myBean rather than info,
            // sees this response.
            myBean = info;
            if (info.getCode() == 200) {
                // The avatar URL goes through ImageUrlUtil.changeUrl before Glide loads it into
                // the round image view.
                GlideLoader.getInstance().get(ImageUrlUtil.changeUrl(info.getData().getAvatar()), ivUserImg);
                tvUserName.setText(info.getData().getNickname());
                // Saves the authorization flag to app preferences so code outside this fragment
                // can read it without the bean.
                BaseApplication.BasePreferences.saveHasWarranty(info.getData().getIs_authorization());
                tvInvitationCode.setText("邀请码：" + info.getData().getInvite_code());
                tvAccountNumber.setText("账号：" + info.getData().getUsername());
                // Balance is shown after a label and the yen sign.
                tvBalance.setText("可提现额：\u00a5" + info.getData().getBlance_money());
                // Prefixing "" turns any value type into a string for setText; a null value shows
                // as "null".
                tvDesc.setText("" + info.getData().getWidth_content());
                tvThisMonthForecast.setText("" + info.getData().getMonth_money());
                tvTodayForecast.setText("" + info.getData().getToday_money());
                tvLastMonthForecast.setText("" + info.getData().getLast_month_estimate());
                tvLastMonthCloseAccount.setText("" + info.getData().getLast_month_settlement());
                // Banners are rebuilt on every successful load, so a refresh replaces both lists.
                setBanner();
            } else {
                // Non-200 responses only show the server message; the views keep their earlier
                // values.
                UtilToast.show(msg);
            }
        }

        @Override
        public void onFail(String error, int type) throws Exception {
            // Network or parse failure: the error text is shown and myBean is left unchanged.
            UtilToast.show(error);
        }
    });

    private void setBanner() {
        // Gives each banner its list of items; the image adapters below read from the same lists
        // by position.
        my_xb_xbanner.setData(myBean.getData().getBanner(), null);
        my_xb_xbanner1.setData(myBean.getData().getMid_banner(), null);

        my_xb_xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Looks the image up in myBean by position rather than using model, so the
                // banner's item count and myBean's top list must match; setData above keeps them
                // aligned.
                GlideLoader.getInstance().get(getActivity(), ImageUrlUtil.changeUrl(myBean.getData().getBanner().get(position).getPicUrl()), (ImageView) view);
            }
        });

        my_xb_xbanner1.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Same lookup for the middle banner, indexed into the mid_banner list.
                GlideLoader.getInstance().get(getActivity(), ImageUrlUtil.changeUrl(myBean.getData().getMid_banner().get(position).getPicUrl()), (ImageView) view);
            }
        });

        // Only the top banner gets a click listener, and its body does nothing, so taps on either
        // banner have no effect.
        my_xb_xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
        // Auto-play starts after data and adapters are set; each successful refresh calls this
        // again.
        my_xb_xbanner.startAutoPlay();
        my_xb_xbanner1.startAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both banners' auto-play, which setBanner started.
        my_xb_xbanner.stopAutoPlay();
        my_xb_xbanner1.stopAutoPlay();
    }
}
