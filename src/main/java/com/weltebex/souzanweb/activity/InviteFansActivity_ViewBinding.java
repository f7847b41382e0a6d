/*
 * Connects InviteFansActivity's eight annotated fields to views found by id under a root view.
 * Four of them, the copy, share, share-app and menu-share views, send clicks to onViewClicked
 * through debouncing listeners. unbind nulls every field, detaches those four listeners and clears
 * target. A second unbind throws instead of running twice.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltebex.souzanweb.R;

public class InviteFansActivity_ViewBinding implements Unbinder {
  private InviteFansActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View tvCopyView;

  private View tvShareView;

  private View tvShareAppView;

  private View menuShareView;

  @UiThread
  public InviteFansActivity_ViewBinding(InviteFansActivity target) {
    // Uses the activity's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFansActivity_ViewBinding(final InviteFansActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException naming this field.
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    // The view is found as a plain View because it is both cast into the field and given a
    // listener. The message names the method so a missing id points at the click binding.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // The debouncing listener drops extra clicks until its reset is posted to the main thread, so
    // a double tap on copy runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_app, "field 'tv_share_app' and method 'onViewClicked'");
    target.tv_share_app = Utils.castView(view, R.id.tv_share_app, "field 'tv_share_app'", TextView.class);
    tvShareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The QR image view is only bound, with no click handler.
    target.acty_invite_erweim = Utils.findRequiredViewAsType(source, R.id.acty_invite_erweim, "field 'acty_invite_erweim'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.menu_share, "field 'menu_share' and method 'onViewClicked'");
    target.menu_share = Utils.castView(view, R.id.menu_share, "field 'menu_share'", RelativeLayout.class);
    menuShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textViewStreet is bound as a RelativeLayout despite its name. castView checks only the class
    // given here.
    target.textViewStreet = Utils.findRequiredViewAsType(source, R.id.textViewStreet, "field 'textViewStreet'", RelativeLayout.class);
    target.testImage = Utils.findRequiredViewAsType(source, R.id.testImage, "field 'testImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFansActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteCode = null;
    target.tvCopy = null;
    target.tv_share = null;
    target.tv_share_app = null;
    target.acty_invite_erweim = null;
    target.menu_share = null;
    target.textViewStreet = null;
    target.testImage = null;

    // Detaching each listener releases the anonymous objects holding target, so the views stop
    // referencing the activity.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvShareAppView.setOnClickListener(null);
    tvShareAppView = null;
    menuShareView.setOnClickListener(null);
    menuShareView = null;
  }
}
