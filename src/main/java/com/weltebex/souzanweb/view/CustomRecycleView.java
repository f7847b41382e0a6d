/*
 * Sets up a RecyclerView in which every constructor applies the same fixed-size, no-nested-scroll
 * and cache settings. It then attaches a listener that stops Glide image loads while the list
 * moves and restarts them once it comes to rest.
 */
package com.weltebex.souzanweb.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * RecyclerView that assumes a fixed size, leaves nested scrolling off, caches 20 off-screen
 * items and pauses image loading while it scrolls.
 */
public class CustomRecycleView extends RecyclerView
{
	public CustomRecycleView(Context context)
	{
		super(context);
		setHasFixedSize(true);
		setNestedScrollingEnabled(false);
		setItemViewCacheSize(20);
		initScroll();
	}

	public CustomRecycleView(Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		setHasFixedSize(true);
		setNestedScrollingEnabled(false);
		setItemViewCacheSize(20);
		initScroll();
	}

	public CustomRecycleView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		setHasFixedSize(true);
		setNestedScrollingEnabled(false);
		setItemViewCacheSize(20);
		initScroll();
	}


	private void initScroll()
	{
		// Registered once per instance, from whichever constructor runs.
		addOnScrollListener(new ImageAutoLoadScrollListeber());
	}


	public class ImageAutoLoadScrollListeber extends OnScrollListener
	{
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState)
		{
			super.onScrollStateChanged(recyclerView, newState);
			switch (newState)
			{
				case SCROLL_STATE_IDLE: //停止滚动
					try
					{
						// Glide.with(getContext()) uses the enclosing list's context, so pausing
						// and resuming act on every Glide request tied to that context, not only
						// this list's rows; any exception is dropped so a scroll event cannot
						// crash the screen.
						if (getContext() != null)
							Glide.with(getContext()).resumeRequests();
					} catch (Exception e)
					{
					}
					break;
				case SCROLL_STATE_DRAGGING: //用户正在滑动
					try
					{
						// Dragging and settling both pause, so loads resume only when scrolling
						// has fully stopped.
						if (getContext() != null)
							Glide.with(getContext()).pauseRequests();
					} catch (Exception e)
					{
					}
					break;
				case SCROLL_STATE_SETTLING: //自动滚动
					try
					{
						if (getContext() != null)
							Glide.with(getContext()).pauseRequests();
					} catch (Exception e)
					{
					}
					break;
			}
		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy)
		{
			super.onScrolled(recyclerView, dx, dy);
		}
	}


}
