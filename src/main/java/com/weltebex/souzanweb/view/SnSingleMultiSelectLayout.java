/*
 * Lays out its children left to right, starting a new row when the next one would pass the right
 * edge; onMeasure and onLayout apply the same wrapping, so the measured size matches where the
 * tags end up. The selection map, keyed by tag text, holds the choice: setData may replace it, a
 * tap changes it, and style reads it again for every tag so the colours follow. The listener gets
 * the map itself, so later taps change what it holds.
 */
package com.weltebex.souzanweb.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A group of tags (one TextView per value) laid out in rows that wrap. Single choice by default,
 * several with setSingleOrMunl(true). A tap updates the selection map (value to chosen) and
 * reports it with the tapped value and the group's name.
 */
public class SnSingleMultiSelectLayout extends ViewGroup {

    public interface OnTagClickListener {
        void TagClick(String tagValue, Map<String, Boolean> ms, String clickedTagName);
    }

    private static final String[] COLORFUL = {"#FFE0E0", "#FFF0D0", "#E0F4E0", "#DDEBFF", "#F0E0FF"};

    /**
     * Insertion-ordered; in multiple mode a value toggled off stays in the map as false, so a
     * listener must check the value and not only the key.
     */
    private final Map<String, Boolean> selection = new LinkedHashMap<>();
    private final int spacing;
    private boolean multi;
    private boolean colorful;
    private String tagName;
    private OnTagClickListener onTagClickListener;

    public SnSingleMultiSelectLayout(Context context) {
        this(context, null);
    }

    public SnSingleMultiSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp, used both between tags in a row and between rows.
        spacing = dp(8);
    }

    private int dp(float value) {
        // Adding 0.5 rounds to the nearest pixel, e.g. 14 dp at density 2.75 is 38.5 and gives 39.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * true: several tags can be chosen, a tap toggles one; false: a tap chooses only that tag.
     */
    public void setSingleOrMunl(boolean multi) {
        this.multi = multi;
    }

    /**
     * true: unchosen tags get soft colours in turn; false: all unchosen tags are grey.
     */
    public void setColorful(boolean colorful) {
        this.colorful = colorful;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Shows one tag per value for the group tagName. selected, when given, becomes the whole
     * selection; null keeps the current one (e.g. the tag just tapped).
     */
    public void setData(String[] values, String tagName, String[] selected) {
        this.tagName = tagName;
        if (selected != null) {
            selection.clear();
            for (String value : selected) {
                selection.put(value, true);
            }
        }
        // The old tags are dropped and rebuilt from values, each styled from the selection as it
        // stands.
        removeAllViews();
        for (int i = 0; i < values.length; i++) {
            addView(createTag(values[i], i));
        }
    }

    /**
     * Removes the tags.
     */
    public void cleanTag() {
        removeAllViews();
    }

    private TextView createTag(final String value, int index) {
        TextView tag = new TextView(getContext());
        tag.setText(value);
        tag.setGravity(Gravity.CENTER);
        tag.setPadding(dp(14), dp(6), dp(14), dp(6));
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTagTapped(value);
            }
        });
        style(tag, index);
        return tag;
    }

    /**
     * Chosen tags are red with white text; the others grey, or soft colours when colorful.
     */
    private void style(TextView tag, int index) {
        // Matched by the tag's shown text, so two tags with the same text are chosen or not
        // together.
        boolean chosen = Boolean.TRUE.equals(selection.get(tag.getText().toString()));
        tag.setSelected(chosen);
        tag.setTextColor(chosen ? Color.WHITE : Color.parseColor("#333333"));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(14));
        if (chosen) {
            background.setColor(Color.parseColor("#E93B3D"));
        } else {
            // The index picks the colour in turn, e.g. the sixth tag (index 5) gets the first
            // colour again.
            background.setColor(Color.parseColor(colorful ? COLORFUL[index % COLORFUL.length] : "#F0F0F0"));
        }
        tag.setBackground(background);
    }

    private void onTagTapped(String value) {
        if (multi) {
            // Flips the value; a value not yet in the map counts as not chosen and becomes true.
            selection.put(value, !Boolean.TRUE.equals(selection.get(value)));
        } else {
            selection.clear();
            selection.put(value, true);
        }
        // Every tag is restyled because in single mode the previous choice must lose its colour.
        for (int i = 0; i < getChildCount(); i++) {
            style((TextView) getChildAt(i), i);
        }
        if (onTagClickListener != null) {
            onTagClickListener.TagClick(value, selection, tagName);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit every tag stays on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // x > 0 puts a tag wider than the row on a row of its own instead of leaving an empty
            // row before it.
            if (bounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            // Running width without the trailing gap, e.g. tags of 100 and 80 px with an 8 px gap
            // give widest 188.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = getPaddingLeft() + getPaddingRight() + widest;
        int height = getPaddingTop() + getPaddingBottom() + y + rowHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            // Same test as in onMeasure, counted from the left padding, so a tag wider than the
            // space still starts its own row at the left.
            if (x > getPaddingLeft() && x + width > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + width, y + child.getMeasuredHeight());
            x += width + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
