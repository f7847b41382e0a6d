/*
 * Looks up CarActivity's views in a view tree and stores them into the activity's fields. Clicks
 * on the title-right text, the all-select image, the all-select text and the delete button all go
 * to the activity's single onViewClicked method. Every lookup is required, so the constructor must
 * run after the layout is in place or it fails on the first missing id. The four clickable views
 * are also held here so unbind can detach their listeners; unbind clears everything and may run
 * only once.
 */
package com.weltebex.souzanweb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltebex.souzanweb.R;

public class CarActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  private CarActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can still reach them
   * after it has nulled those fields.
   */
  private View titleRightNameView;

  private View actyCarAllImaView;

  private View actyCarAllTextView;

  private View actyCarDeletBtnView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public CarActivity_ViewBinding(CarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarActivity_ViewBinding(final CarActivity target, View source) {
    this.target = target;

    View view;
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv_1, "field 'emptyTv'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.my_empty_view, "field 'emptyView'");
    // One lookup serves both the field and the click hook; castView then checks that the view is a
    // TextView and fails with the quoted description if it is not.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'title_right_name' and method 'onViewClicked'");
    target.title_right_name = Utils.castView(view, R.id.title_right_name, "field 'title_right_name'", TextView.class);
    titleRightNameView = view;
    // The debounced listener drops a second tap that arrives before the main thread's next pass,
    // so a double tap reaches onViewClicked once. The clicked view is passed on so the shared
    // handler can tell the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_car_all_ima, "field 'acty_car_all_ima' and method 'onViewClicked'");
    target.acty_car_all_ima = Utils.castView(view, R.id.acty_car_all_ima, "field 'acty_car_all_ima'", ImageView.class);
    actyCarAllImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_car_all_text, "field 'acty_car_all_text' and method 'onViewClicked'");
    target.acty_car_all_text = Utils.castView(view, R.id.acty_car_all_text, "field 'acty_car_all_text'", TextView.class);
    actyCarAllTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_car_deletBtn, "field 'acty_car_deletBtn' and method 'onViewClicked'");
    target.acty_car_deletBtn = Utils.castView(view, R.id.acty_car_deletBtn, "field 'acty_car_deletBtn'", TextView.class);
    actyCarDeletBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only, with no listeners.
    target.acty_car_recycler = Utils.findRequiredViewAsType(source, R.id.acty_car_recycler, "field 'acty_car_recycler'", RecyclerView.class);
    target.acty_car_all_bottom = Utils.findRequiredViewAsType(source, R.id.acty_car_all_bottom, "field 'acty_car_all_bottom'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarActivity target = this.target;
    // A second call throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyIv = null;
    target.emptyTv = null;
    target.emptyView = null;
    target.title_right_name = null;
    target.acty_car_all_ima = null;
    target.acty_car_all_text = null;
    target.acty_car_deletBtn = null;
    target.acty_car_recycler = null;
    target.acty_car_all_bottom = null;
    target.refreshLayout = null;

    // Detaching the listeners drops the inner classes' references to the activity, which was
    // already released above.
    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
    actyCarAllImaView.setOnClickListener(null);
    actyCarAllImaView = null;
    actyCarAllTextView.setOnClickListener(null);
    actyCarAllTextView = null;
    actyCarDeletBtnView.setOnClickListener(null);
    actyCarDeletBtnView = null;
  }
}
