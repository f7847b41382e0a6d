package com.weltebex.souzanweb.view.text;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * Shows the titles one after another in an AutoVerticalScrollTextView, each for the duration, from
 * the first again after the last; a tap reports the title shown and its index.
 */
public class AutoVerticalScrollTextViewUtil {

    public interface OnMyClickListener {
        void onMyClickListener(int position, CharSequence text);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AutoVerticalScrollTextView textView;
    private final List<CharSequence> titles;
    private long duration = 3000;
    private int index;
    private OnMyClickListener onMyClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % titles.size();
            textView.setText(titles.get(index));
            handler.postDelayed(this, duration);
        }
    };

    public AutoVerticalScrollTextViewUtil(AutoVerticalScrollTextView textView, List<CharSequence> titles) {
        this.textView = textView;
        this.titles = titles;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyClickListener != null && !AutoVerticalScrollTextViewUtil.this.titles.isEmpty()) {
                    onMyClickListener.onMyClickListener(index, AutoVerticalScrollTextViewUtil.this.titles.get(index));
                }
            }
        });
    }

    /**
     * How long each title stays, in milliseconds.
     */
    public AutoVerticalScrollTextViewUtil setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public AutoVerticalScrollTextViewUtil setTextColor(int color) {
        textView.setTextColor(color);
        return this;
    }

    /**
     * Size in sp.
     */
    public AutoVerticalScrollTextViewUtil setTextSize(float size) {
        textView.setTextSize(size);
        return this;
    }

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }

    /**
     * Shows the first title and, with more than one, starts the cycle.
     */
    public void start() {
        stop();
        index = 0;
        if (titles.isEmpty()) {
            return;
        }
        textView.setCurrentText(titles.get(0));
        if (titles.size() > 1) {
            handler.postDelayed(next, duration);
        }
    }

    public void stop() {
        handler.removeCallbacks(next);
    }
}
