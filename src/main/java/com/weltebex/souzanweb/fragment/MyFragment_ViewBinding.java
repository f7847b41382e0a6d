/*
 * Connects a MyFragment instance to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view by resource ID in the given root, casts it to the type
 * of the matching fragment field and stores it there. For clickable views it also installs a
 * debouncing listener that forwards each click to the fragment's single onViewClicked method, and
 * it keeps its own reference to each such view. unbind reverses both steps: it nulls the
 * fragment's view fields, removes each listener and drops its own references. The constructor must
 * run before fragment code reads those fields, and unbind may run only once per instance.
 */
package com.weltebex.souzanweb.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.stx.xhb.xbanner.XBanner;
import com.weltebex.souzanweb.R;

/**
 * The owner should keep this object as its Unbinder and call unbind when the views go away; until
 * then the listeners installed here keep the fragment reachable from the view tree.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here is how unbind detects a
   * second call.
   */
  private MyFragment target;

  /**
   * Each field ending in View holds a clickable view apart from the fragment's typed field, so
   * unbind can remove the listener even after the fragment's field has been nulled. Only views
   * that got a listener have such a field; the two banners and the four plain text views do not.
   */
  private View ivMessageView;

  private View ivSettingView;

  private View ivUserImgView;

  private View tvUserNameView;

  private View llInvitationCodeCopyView;

  private View llAccountNumberCopyView;

  private View tvThisMonthForecastView;

  private View tvTodayForecastView;

  private View tvLastMonthForecastView;

  private View tvLastMonthCloseAccountView;

  private View rlNewGiftView;

  private View llMyOrderView;

  private View llCarView;

  private View llMyFansView;

  private View llMyFavoriteView;

  private View llInviteFansView;

  private View llEarningsView;

  private View llDedicatedCustomerServiceView;

  private View llCommuniqueView;

  private View llNewGuidelinesView;

  private View llBusinessCooperationView;

  private View llQuestionsView;

  private View llShippingAddressView;

  private View llAboutUsView;

  private View llItemNewAView;

  private View llItemNewBView;

  private View llItemNewCView;

  private View llItemNewDView;

  private View llItemNewDDView;

  /**
   * Last of the thirty listener-holding references. A new clickable binding needs a field here, a
   * block in the constructor and a release pair at the end of unbind.
   */
  private View ivWithdrawDepositView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    // Stored so unbind can reach the fragment; the click listeners below capture the constructor
    // parameter instead, so they keep calling the fragment until they are removed.
    this.target = target;

    // Scratch variable reused by each clickable block: it holds the untyped view found by ID,
    // which is then cast for the fragment field, saved in a View field and given a listener.
    View view;
    // The two banners are bound by type in one call and get no click handler, so they have no View
    // field here; unbind only nulls them in the fragment.
    target.my_xb_xbanner = Utils.findRequiredViewAsType(source, R.id.my_xb_xbanner, "field 'my_xb_xbanner'", XBanner.class);
    target.my_xb_xbanner1 = Utils.findRequiredViewAsType(source, R.id.my_xb_xbanner1, "field 'my_xb_xbanner1'", XBanner.class);
    // The quoted text only names the field and method in the error thrown when the ID is missing;
    // changing it alters no behaviour.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    // castView checks the type separately from the lookup, so a wrong widget type in the layout is
    // reported with this field's name rather than as a ClassCastException in fragment code.
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener still waits for its re-enable callback on the main thread, so a fast double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view in this class routes to this one method with the clicked view, so
        // the fragment has to tell them apart, for example by the view's ID.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The only view here cast to QMUIRadiusImageView, so the layout must use that widget for this
    // ID.
    view = Utils.findRequiredView(source, R.id.iv_user_img, "field 'ivUserImg' and method 'onViewClicked'");
    target.ivUserImg = Utils.castView(view, R.id.iv_user_img, "field 'ivUserImg'", QMUIRadiusImageView.class);
    ivUserImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The user name text is clickable, unlike the other text views near it, so it gets both a
    // typed field and a listener reference.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The invitation code text gets no listener; taps are taken by the separate copy row bound
    // next.
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invitation_code_copy, "field 'llInvitationCodeCopy' and method 'onViewClicked'");
    target.llInvitationCodeCopy = Utils.castView(view, R.id.ll_invitation_code_copy, "field 'llInvitationCodeCopy'", LinearLayout.class);
    llInvitationCodeCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as the invitation code: plain text bound by type, with its copy row as the
    // clickable part.
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_account_number_copy, "field 'llAccountNumberCopy' and method 'onViewClicked'");
    target.llAccountNumberCopy = Utils.castView(view, R.id.ll_account_number_copy, "field 'llAccountNumberCopy'", LinearLayout.class);
    llAccountNumberCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Balance and description are display-only here: bound by type, with no listener and no View
    // field.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The four forecast and settlement text views each get their own listener, yet all reach the
    // same handler as the rows below.
    view = Utils.findRequiredView(source, R.id.tv_this_month_forecast, "field 'tvThisMonthForecast' and method 'onViewClicked'");
    target.tvThisMonthForecast = Utils.castView(view, R.id.tv_this_month_forecast, "field 'tvThisMonthForecast'", TextView.class);
    tvThisMonthForecastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today_forecast, "field 'tvTodayForecast' and method 'onViewClicked'");
    target.tvTodayForecast = Utils.castView(view, R.id.tv_today_forecast, "field 'tvTodayForecast'", TextView.class);
    tvTodayForecastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_month_forecast, "field 'tvLastMonthForecast' and method 'onViewClicked'");
    target.tvLastMonthForecast = Utils.castView(view, R.id.tv_last_month_forecast, "field 'tvLastMonthForecast'", TextView.class);
    tvLastMonthForecastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_month_close_account, "field 'tvLastMonthCloseAccount' and method 'onViewClicked'");
    target.tvLastMonthCloseAccount = Utils.castView(view, R.id.tv_last_month_close_account, "field 'tvLastMonthCloseAccount'", TextView.class);
    tvLastMonthCloseAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rlNewGift is the only RelativeLayout bound; the cast fails if the layout uses another
    // container type for this ID.
    view = Utils.findRequiredView(source, R.id.rl_new_gift, "field 'rlNewGift' and method 'onViewClicked'");
    target.rlNewGift = Utils.castView(view, R.id.rl_new_gift, "field 'rlNewGift'", RelativeLayout.class);
    rlNewGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'llMyOrder' and method 'onViewClicked'");
    target.llMyOrder = Utils.castView(view, R.id.ll_my_order, "field 'llMyOrder'", LinearLayout.class);
    llMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car, "field 'llCar' and method 'onViewClicked'");
    target.llCar = Utils.castView(view, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    llCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_fans, "field 'llMyFans' and method 'onViewClicked'");
    target.llMyFans = Utils.castView(view, R.id.ll_my_fans, "field 'llMyFans'", LinearLayout.class);
    llMyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_favorite, "field 'llMyFavorite' and method 'onViewClicked'");
    target.llMyFavorite = Utils.castView(view, R.id.ll_my_favorite, "field 'llMyFavorite'", LinearLayout.class);
    llMyFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_fans, "field 'llInviteFans' and method 'onViewClicked'");
    target.llInviteFans = Utils.castView(view, R.id.ll_invite_fans, "field 'llInviteFans'", LinearLayout.class);
    llInviteFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_earnings, "field 'llEarnings' and method 'onViewClicked'");
    target.llEarnings = Utils.castView(view, R.id.ll_earnings, "field 'llEarnings'", LinearLayout.class);
    llEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dedicated_customer_service, "field 'llDedicatedCustomerService' and method 'onViewClicked'");
    target.llDedicatedCustomerService = Utils.castView(view, R.id.ll_dedicated_customer_service, "field 'llDedicatedCustomerService'", LinearLayout.class);
    llDedicatedCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_communique, "field 'llCommunique' and method 'onViewClicked'");
    target.llCommunique = Utils.castView(view, R.id.ll_communique, "field 'llCommunique'", LinearLayout.class);
    llCommuniqueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_guidelines, "field 'llNewGuidelines' and method 'onViewClicked'");
    target.llNewGuidelines = Utils.castView(view, R.id.ll_new_guidelines, "field 'llNewGuidelines'", LinearLayout.class);
    llNewGuidelinesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_cooperation, "field 'llBusinessCooperation' and method 'onViewClicked'");
    target.llBusinessCooperation = Utils.castView(view, R.id.ll_business_cooperation, "field 'llBusinessCooperation'", LinearLayout.class);
    llBusinessCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_questions, "field 'llQuestions' and method 'onViewClicked'");
    target.llQuestions = Utils.castView(view, R.id.ll_questions, "field 'llQuestions'", LinearLayout.class);
    llQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shipping_address, "field 'llShippingAddress' and method 'onViewClicked'");
    target.llShippingAddress = Utils.castView(view, R.id.ll_shipping_address, "field 'llShippingAddress'", LinearLayout.class);
    llShippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The five ll_item_new entries keep the underscore names of their fragment fields while the
    // matching View fields use camel case, so search both spellings when renaming.
    view = Utils.findRequiredView(source, R.id.ll_item_newA, "field 'll_item_newA' and method 'onViewClicked'");
    target.ll_item_newA = Utils.castView(view, R.id.ll_item_newA, "field 'll_item_newA'", LinearLayout.class);
    llItemNewAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_newB, "field 'll_item_newB' and method 'onViewClicked'");
    target.ll_item_newB = Utils.castView(view, R.id.ll_item_newB, "field 'll_item_newB'", LinearLayout.class);
    llItemNewBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_newC, "field 'll_item_newC' and method 'onViewClicked'");
    target.ll_item_newC = Utils.castView(view, R.id.ll_item_newC, "field 'll_item_newC'", LinearLayout.class);
    llItemNewCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_newD, "field 'll_item_newD' and method 'onViewClicked'");
    target.ll_item_newD = Utils.castView(view, R.id.ll_item_newD, "field 'll_item_newD'", LinearLayout.class);
    llItemNewDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_newDD, "field 'll_item_newDD' and method 'onViewClicked'");
    target.ll_item_newDD = Utils.castView(view, R.id.ll_item_newDD, "field 'll_item_newDD'", LinearLayout.class);
    llItemNewDDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last bound view; its listener reference is ivWithdrawDepositView, which is also the last one
    // released in unbind.
    view = Utils.findRequiredView(source, R.id.iv_withdraw_deposit, "field 'iv_withdraw_deposit' and method 'onViewClicked'");
    // Bound as an ImageView, unlike the LinearLayout rows before it.
    target.iv_withdraw_deposit = Utils.castView(view, R.id.iv_withdraw_deposit, "field 'iv_withdraw_deposit'", ImageView.class);
    ivWithdrawDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Guards against a second unbind; by then every View field is already null, so continuing
    // would end in a NullPointerException at the first setOnClickListener call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets so that, even if a later step throws, a repeated call still fails
    // fast at the guard instead of running the resets again.
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without holding it;
    // fragment code that reads these fields after unbind sees null.
    target.my_xb_xbanner = null;
    target.my_xb_xbanner1 = null;
    target.ivMessage = null;
    target.ivSetting = null;
    target.ivUserImg = null;
    target.tvUserName = null;
    target.tvInvitationCode = null;
    target.llInvitationCodeCopy = null;
    target.tvAccountNumber = null;
    target.llAccountNumberCopy = null;
    target.tvBalance = null;
    target.tvDesc = null;
    target.tvThisMonthForecast = null;
    target.tvTodayForecast = null;
    target.tvLastMonthForecast = null;
    target.tvLastMonthCloseAccount = null;
    target.rlNewGift = null;
    target.llMyOrder = null;
    target.llCar = null;
    target.llMyFans = null;
    target.llMyFavorite = null;
    target.llInviteFans = null;
    target.llEarnings = null;
    target.llDedicatedCustomerService = null;
    target.llCommunique = null;
    target.llNewGuidelines = null;
    target.llBusinessCooperation = null;
    target.llQuestions = null;
    target.llShippingAddress = null;
    target.llAboutUs = null;
    target.ll_item_newA = null;
    target.ll_item_newB = null;
    target.ll_item_newC = null;
    target.ll_item_newD = null;
    target.ll_item_newDD = null;
    target.iv_withdraw_deposit = null;

    // Removing each listener breaks the link from the view back to the fragment, because each
    // anonymous listener holds the fragment passed to the constructor. Within each pair
    // setOnClickListener must come before nulling, since the reverse would throw.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivUserImgView.setOnClickListener(null);
    ivUserImgView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    llInvitationCodeCopyView.setOnClickListener(null);
    llInvitationCodeCopyView = null;
    llAccountNumberCopyView.setOnClickListener(null);
    llAccountNumberCopyView = null;
    tvThisMonthForecastView.setOnClickListener(null);
    tvThisMonthForecastView = null;
    tvTodayForecastView.setOnClickListener(null);
    tvTodayForecastView = null;
    tvLastMonthForecastView.setOnClickListener(null);
    tvLastMonthForecastView = null;
    tvLastMonthCloseAccountView.setOnClickListener(null);
    tvLastMonthCloseAccountView = null;
    rlNewGiftView.setOnClickListener(null);
    rlNewGiftView = null;
    llMyOrderView.setOnClickListener(null);
    llMyOrderView = null;
    llCarView.setOnClickListener(null);
    llCarView = null;
    llMyFansView.setOnClickListener(null);
    llMyFansView = null;
    llMyFavoriteView.setOnClickListener(null);
    llMyFavoriteView = null;
    llInviteFansView.setOnClickListener(null);
    llInviteFansView = null;
    llEarningsView.setOnClickListener(null);
    llEarningsView = null;
    llDedicatedCustomerServiceView.setOnClickListener(null);
    llDedicatedCustomerServiceView = null;
    llCommuniqueView.setOnClickListener(null);
    llCommuniqueView = null;
    llNewGuidelinesView.setOnClickListener(null);
    llNewGuidelinesView = null;
    llBusinessCooperationView.setOnClickListener(null);
    llBusinessCooperationView = null;
    llQuestionsView.setOnClickListener(null);
    llQuestionsView = null;
    llShippingAddressView.setOnClickListener(null);
    llShippingAddressView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llItemNewAView.setOnClickListener(null);
    llItemNewAView = null;
    llItemNewBView.setOnClickListener(null);
    llItemNewBView = null;
    llItemNewCView.setOnClickListener(null);
    llItemNewCView = null;
    llItemNewDView.setOnClickListener(null);
    llItemNewDView = null;
    llItemNewDDView.setOnClickListener(null);
    llItemNewDDView = null;
    // Last pair; this list must stay in step with the constructor, as a View field that was never
    // assigned would throw here.
    ivWithdrawDepositView.setOnClickListener(null);
    ivWithdrawDepositView = null;
  }
}
