/*
 * Connects SnatchTreasureDetailsActivity to its layout with ButterKnife. The constructor looks up
 * each view by id under a root view, casts it and stores it in the matching activity field. It
 * also hooks the tv_state view's clicks to onViewClicked. unbind clears those fields and detaches
 * the listener, and it may run only once per binding.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CustomWebView;

public class SnatchTreasureDetailsActivity_ViewBinding implements Unbinder {
  private SnatchTreasureDetailsActivity target;

  /**
   * Keeps the tv_state view so unbind can still remove its click listener after target.tvState has
   * been set to null.
   */
  private View tvStateView;

  @UiThread
  public SnatchTreasureDetailsActivity_ViewBinding(SnatchTreasureDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SnatchTreasureDetailsActivity_ViewBinding(
          final SnatchTreasureDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field description goes into that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvParticipationNumber = Utils.findRequiredViewAsType(source, R.id.tv_participation_number, "field 'tvParticipationNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    // tv_state is looked up once and then used for both the field and the click listener, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    // A DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
    // handled, so a quick double tap does not send two ticket queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", QMUIRoundLinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CustomWebView.class);
    target.tvWinPrizeNumber = Utils.findRequiredViewAsType(source, R.id.tv_win_prize_number, "field 'tvWinPrizeNumber'", TextView.class);
    target.tvDrawPrizeNumber = Utils.findRequiredViewAsType(source, R.id.tv_draw_prize_number, "field 'tvDrawPrizeNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnatchTreasureDetailsActivity target = this.target;
    // this.target is cleared right after this check, so a second unbind call reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvParticipationNumber = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvState = null;
    target.llTop = null;
    target.webView = null;
    target.tvWinPrizeNumber = null;
    target.tvDrawPrizeNumber = null;

    // Detaching the listener here stops the released view from calling back into the activity.
    tvStateView.setOnClickListener(null);
    tvStateView = null;
  }
}
