/*
 * Supplies the placeholder screens an AsyViewDefault shows in place of its content. These are a
 * retry screen whose tap calls refresh, a loading screen that plays the loading GIF through Glide,
 * and an empty screen filled from the AsyList with its refresh label hidden. Each hook inflates a
 * layout, makes it fill its parent and returns it as a ViewGroup.
 */
package com.weltebex.souzanweb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weltebex.souzanweb.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyView;
import com.zcx.helper.view.asy.AsyViewDefault;
import com.zcx.helper.view.asy.AsyViewLayout;

@AsyView(upload = false)
public class AsyActivityView extends AsyViewDefault
{
	public AsyActivityView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected ViewGroup onCreateRefresh(LayoutInflater inflate, AsyViewLayout.AsyList list)
	{
		// Inflating with a null parent drops the root's XML layout params, which is why
		// MATCH_PARENT is set by hand on every placeholder.
		View view = View.inflate(getContext(), R.layout.no_http, null);
		// Full width and height, so the placeholder covers the content area.
		view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		view.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				refresh();
			}
		});
		ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
		// The cast needs the layout root to be a ViewGroup; any other root throws
		// ClassCastException.
		return (ViewGroup) view;
	}

	@Override
	protected ViewGroup onCreateUpload(LayoutInflater inflate, AsyViewLayout.AsyList list)
	{
		View view = inflate.inflate(R.layout.dialog_loading, null);
		view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		ImageView loadingIv = view.findViewById(R.id.loading_iv);
		Glide.with(getContext()).load(R.mipmap.loading).asGif().into(loadingIv);
		return (ViewGroup) view;
	}

	@Override
	protected ViewGroup onCreateNothing(LayoutInflater inflate, AsyViewLayout.AsyList list)
	{
		View view = View.inflate(getContext(), R.layout.empty_http, null);
		ImageView empty_iv = view.findViewById(R.id.empty_iv);
		TextView empty_tv_1 = view.findViewById(R.id.empty_tv_1);
		TextView empty_tv_2 = view.findViewById(R.id.empty_tv_2);
		TextView empty_tv_refresh = view.findViewById(R.id.empty_tv_refresh);
		// list.list needs at least two entries, an image resource at index 0 and text at index 1,
		// or get throws IndexOutOfBoundsException; with exactly two, the second text view keeps
		// its layout text.
		empty_iv.setImageResource(list.list.get(0));
		empty_tv_1.setText(list.list.get(1));
		if (list.list.size() > 2)
		{
			empty_tv_2.setText(list.list.get(2));
		}
		view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		empty_tv_refresh.setVisibility(View.GONE);
		ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
		return (ViewGroup) view;
	}
}
