/*
 * Builds the same three placeholders as the activity variant: a retry screen whose tap calls
 * refresh, a loading screen that plays the loading GIF through Glide, and an empty screen filled
 * from the AsyList. Unlike that variant, this class carries no AsyView annotation, and its empty
 * screen leaves the refresh label as the layout sets it.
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
import com.zcx.helper.view.asy.AsyViewDefault;
import com.zcx.helper.view.asy.AsyViewLayout;

public class AsyFragmentView extends AsyViewDefault
{
	public AsyFragmentView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected ViewGroup onCreateRefresh(LayoutInflater inflate, AsyViewLayout.AsyList list)
	{
		View view = View.inflate(getContext(), R.layout.no_http, null);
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
		return (ViewGroup) view;
	}

	@Override
	protected ViewGroup onCreateUpload(LayoutInflater inflate, AsyViewLayout.AsyList list)
	{
		// Unlike the other two screens, this one is not passed to the scaling helper.
		View view = inflate.inflate(R.layout.dialog_loading, null);
		view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		ImageView loadingIv = view.findViewById(R.id.loading_iv);
		// asGif makes Glide decode the mipmap as an animated GIF into the loading image view.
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
		empty_iv.setImageResource(list.list.get(0));
		empty_tv_1.setText(list.list.get(1));
		// The third entry is optional: a two-entry list of image and title leaves the second text
		// view as inflated.
		if (list.list.size() > 2)
		{
			empty_tv_2.setText(list.list.get(2));
		}
		view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
		return (ViewGroup) view;
	}
}
