/*
 * Pages come from a PagerAdapter set in show(); each page is a GridView whose cells start at page
 * * 10, so a cell's adapter position plus that offset is the number given to the loader and to the
 * click listener. The setters only store values, so show() must follow them for changes to appear.
 * onMeasure lets the pager wrap its content by measuring the pages once with an open height and
 * then fixing the pager's height.
 */
package com.weltebex.souzanweb.view.custom_grid_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weltebex.souzanweb.R;

/**
 * Icon-and-text cells on pages of 2 rows of 5, swiped sideways. Set the cell count, how a cell is
 * filled and what a tap does, then show(). Cells are numbered across pages from 0. Its height is
 * that of its tallest page.
 */
public class GridViewPager extends ViewPager {

    private static final int COLUMNS = 5;
    private static final int PAGE_SIZE = COLUMNS * 2;

    public interface ImageTextLoaderInterface {
        void displayImageText(ImageView iv, TextView tv, int position);
    }

    public interface GridItemClickListener {
        void click(int position);
    }

    /**
     * Total number of cells; 0 gives no pages.
     */
    private int dataAllCount;
    private ImageTextLoaderInterface imageTextLoaderInterface;
    private GridItemClickListener gridItemClickListener;

    public GridViewPager(@NonNull Context context) {
        super(context);
    }

    public GridViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewPager setDataAllCount(int dataAllCount) {
        this.dataAllCount = dataAllCount;
        return this;
    }

    public GridViewPager setImageTextLoaderInterface(ImageTextLoaderInterface imageTextLoaderInterface) {
        this.imageTextLoaderInterface = imageTextLoaderInterface;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener gridItemClickListener) {
        this.gridItemClickListener = gridItemClickListener;
        return this;
    }

    /**
     * Builds the pages for the current settings, starting again at the first one.
     */
    public void show() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Rounds up, e.g. 23 cells give 3 pages and 20 give 2.
                return (dataAllCount + PAGE_SIZE - 1) / PAGE_SIZE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page view itself serves as the key object returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                // Page 2 starts at cell 20.
                GridView gridView = createPage(page * PAGE_SIZE);
                container.addView(gridView);
                return gridView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    private GridView createPage(final int first) {
        // Cells on this page: 10 for a full page, the rest on the last one, e.g. 3 on page 2 when
        // there are 23.
        final int count = Math.min(PAGE_SIZE, dataAllCount - first);
        GridView gridView = new FullHeightGridView(getContext());
        gridView.setNumColumns(COLUMNS);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public Object getItem(int position) {
                return first + position;
            }

            @Override
            public long getItemId(int position) {
                return first + position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused, so the loader has to set both icon and text each time
                // or the old content stays.
                View cell = convertView != null ? convertView
                        : LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view_pager_cell, parent, false);
                if (imageTextLoaderInterface != null) {
                    imageTextLoaderInterface.displayImageText(cell.findViewById(R.id.grid_view_pager_cell_icon),
                            cell.findViewById(R.id.grid_view_pager_cell_text), first + position);
                }
                return cell;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (gridItemClickListener != null) {
                    // Reports the number across all pages, e.g. the fourth cell on page 1 is 13.
                    gridItemClickListener.click(first + position);
                }
            }
        });
        return gridView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height from the parent is kept as it is.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // The first pass adds the pages; then the pager takes the height of the tallest one.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Each page is measured at the pager's inner width and an open height, so it reports
            // its full height.
            int pageWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Only the pages the pager holds at this moment are measured.
                child.measure(pageWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // Making the height exact lets the second super.onMeasure size the pager and its pages
            // to it.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A grid as tall as all its rows, not one row, when its height is left open.
     */
    private static class FullHeightGridView extends GridView {

        FullHeightGridView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, as its top two
            // bits carry the mode; with AT_MOST the GridView measures every row.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        }
    }
}
