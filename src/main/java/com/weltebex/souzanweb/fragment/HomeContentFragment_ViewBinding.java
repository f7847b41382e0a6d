/*
 * Wires HomeContentFragment to its layout. The constructor finds three views under source by id,
 * stores them in the fragment's fields and puts a click listener on the back-to-top image.
 * unbind() undoes both, and can run only once per binding.
 */
package com.weltebex.souzanweb.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.view.CustomRecycleView;

/**
 * Binds HomeContentFragment's views (ivToTop, recyclerView, refreshLayout) by id and routes the
 * iv_to_top tap to onViewClicked; unbind() clears them again.
 */
public class HomeContentFragment_ViewBinding implements Unbinder {
  private HomeContentFragment target;

  /**
   * Kept so unbind() can take the click listener off the same view after target's fields are
   * cleared.
   */
  private View ivToTopView;

  @UiThread
  public HomeContentFragment_ViewBinding(final HomeContentFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and the method in the message, if the layout has no iv_to_top, so a
    // layout change fails at binding time.
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onViewClicked'");
    target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
    ivToTopView = view;
    // The debouncing listener drops a second tap that arrives in the same frame, so onViewClicked
    // runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeContentFragment target = this.target;
    // Because target is nulled just below, a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToTop = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    ivToTopView.setOnClickListener(null);
    ivToTopView = null;
  }
}
