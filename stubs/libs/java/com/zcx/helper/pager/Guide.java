// Stand-in for the zcx helper framework (com.zcx.helper): guide pager of inflated layouts that reports paging past the last.
package com.zcx.helper.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class Guide extends ViewPager {

    private final List<View> pages = new ArrayList<>();
    private OnEndListener onEndListener;
    private float downX;
    private boolean downOnLast;

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Appends one page per layout, in argument order. */
    public void addLayoutId(int... layoutIds) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int layoutId : layoutIds) {
            pages.add(inflater.inflate(layoutId, this, false));
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    /** A swipe towards the next page that starts and ends on the last page ends the guide. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downOnLast = onLast();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && downOnLast && onLast() && downX - ev.getX() > getWidth() / 6f) {
            end();
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Moving beyond the last page ends the guide instead. */
    @Override
    public void setCurrentItem(int item) {
        if (!pastEnd(item)) {
            super.setCurrentItem(item);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (!pastEnd(item)) {
            super.setCurrentItem(item, smoothScroll);
        }
    }

    private boolean onLast() {
        return !pages.isEmpty() && getCurrentItem() == pages.size() - 1;
    }

    private boolean pastEnd(int item) {
        if (pages.isEmpty() || item < pages.size()) {
            return false;
        }
        end();
        return true;
    }

    private void end() {
        if (onEndListener != null) {
            onEndListener.onEnd();
        }
    }

    public interface OnEndListener {
        void onEnd();
    }
}
