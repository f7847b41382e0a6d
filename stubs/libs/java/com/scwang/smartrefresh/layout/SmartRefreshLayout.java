// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.SmartRefreshLayout (pull to refresh / load more).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Wraps one content view. Pulling the content down while it is at its top by more than the
 * header height and releasing calls onRefresh; pulling it up while it is at its end calls
 * onLoadMore. The finish calls end those states. After finishLoadMoreWithNoMoreData no load
 * starts until a refresh has finished.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshInitializer sInitializer;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final int touchSlop;
    /** Drag distance that arms a refresh or a load; also the header and footer height. */
    private final int threshold;
    private RefreshHeader header;
    private RefreshFooter footer;
    private SimpleMultiPurposeListener listener;
    private RefreshState state = RefreshState.None;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    // Recorded only: this layout neither over-scrolls nor scrolls the content after a refresh.
    private boolean enableOverScrollDrag;
    private boolean enableOverScrollBounce;
    private boolean enableScrollContentWhenRefreshed;
    private boolean noMoreData;

    private float downX;
    private float downY;
    /** 1 while the content is pulled down, -1 while pulled up, 0 otherwise. */
    private int dragMode;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Both the header and the footer are this 50dp tall; SmartRefreshLayout itself defaults to
        // a 100dp header and a 60dp footer.
        threshold = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        if (sInitializer != null) {
            sInitializer.initialize(context, this);
        }
        if (sHeaderCreator != null) {
            header = sHeaderCreator.createRefreshHeader(context, this);
            addIndicator(header.getView(), Gravity.TOP);
        }
        if (sFooterCreator != null) {
            footer = sFooterCreator.createRefreshFooter(context, this);
            addIndicator(footer.getView(), Gravity.BOTTOM);
        }
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        sInitializer = initializer;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        this.listener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        enableScrollContentWhenRefreshed = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            noMoreData = false;
            if (footer != null) {
                footer.setNoMoreData(false);
            }
            moveTo(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            moveTo(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        if (footer != null) {
            footer.setNoMoreData(true);
        }
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragMode = 0;
        }
        boolean handled = super.dispatchTouchEvent(ev);
        // A drag the content scrolled by itself up to its end loads more when auto load is on.
        if (action == MotionEvent.ACTION_UP && dragMode == 0 && enableAutoLoadMore
                && state == RefreshState.None && downY - ev.getY() > touchSlop
                && mayLoadMore() && !noMoreData) {
            startLoadMore();
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragMode == 0) {
            return startDrag(ev.getX() - downX, ev.getY() - downY);
        }
        return dragMode != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragMode != 0 || startDrag(ev.getX() - downX, dy)) {
                    drag(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragMode != 0) {
                    drag(dy);
                    release(dy);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragMode != 0) {
                    release(0);
                }
                break;
            default:
                break;
        }
        // Keeps receiving the gesture even when no child took the down event.
        return true;
    }

    private boolean startDrag(float dx, float dy) {
        View content = getContent();
        if (state != RefreshState.None || content == null || Math.abs(dx) > Math.abs(dy)) {
            return false;
        }
        if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
            dragMode = 1;
        } else if (dy < -touchSlop && mayLoadMore()) {
            dragMode = -1;
        }
        return dragMode != 0;
    }

    /** Load more is allowed and the content is at its end (or too short to scroll, if allowed). */
    private boolean mayLoadMore() {
        View content = getContent();
        if (!enableLoadMore || content == null || content.canScrollVertically(1)) {
            return false;
        }
        return enableLoadMoreWhenContentNotFull || content.canScrollVertically(-1);
    }

    private void drag(float dy) {
        // The content follows the finger one to one, capped at twice the threshold, with no
        // damping; SmartRefreshLayout scales the pull by a drag rate of one half and adds
        // resistance past the header height.
        int offset = dragMode > 0 ? (int) Math.min(Math.max(dy, 0), 2 * threshold)
                : (int) Math.max(Math.min(dy, 0), -2 * threshold);
        moveTo(offset);
        if (dragMode > 0) {
            setState(offset >= threshold ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (!noMoreData) {
            setState(-offset >= threshold ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void release(float dy) {
        int mode = dragMode;
        dragMode = 0;
        if (mode > 0 && dy >= threshold) {
            moveTo(threshold);
            setState(RefreshState.Refreshing);
            if (listener != null) {
                listener.onRefresh(this);
            }
        } else if (mode < 0 && !noMoreData && (-dy >= threshold || enableAutoLoadMore)) {
            startLoadMore();
        } else {
            moveTo(0);
            setState(RefreshState.None);
        }
    }

    private void startLoadMore() {
        moveTo(-threshold);
        setState(RefreshState.Loading);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        // Only the header and footer are told of state changes here. SmartRefreshLayout also
        // passes each change to the multi-purpose listener's onStateChanged, which this stub never
        // calls, along with the listener's moving callbacks.
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
    }

    /** Shifts the content by offset pixels and brings the header or footer into the gap. */
    private void moveTo(int offset) {
        View content = getContent();
        if (content != null) {
            // The content jumps straight to the offset, so a finished refresh or load snaps back
            // at once; SmartRefreshLayout animates the header or footer back instead.
            content.setTranslationY(offset);
        }
        if (header != null) {
            View view = header.getView();
            view.setTranslationY(offset - threshold);
            view.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (footer != null) {
            View view = footer.getView();
            view.setTranslationY(offset + threshold);
            view.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void addIndicator(View view, int gravity) {
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, threshold, gravity));
    }

    /** The first child that is neither the header nor the footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                return child;
            }
        }
        return null;
    }
}
