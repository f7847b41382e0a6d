/*
 * Adds nothing to Guide; it only exposes the two-argument constructor used when inflating layouts.
 */
package com.weltebex.souzanweb.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.pager.Guide;

public class GuideView extends Guide
{
	public GuideView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
