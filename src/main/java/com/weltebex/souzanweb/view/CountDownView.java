/*
 * Shows a countdown in three text views, inflating its layout into itself and letting AppCountDown
 * push each tick's values through onTime.
 */
package com.weltebex.souzanweb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltebex.souzanweb.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.AppCountDown;

public class CountDownView extends AppCountDown
{
	private TextView mHomeRushHour;
	private TextView mHomeRushMin;
	private TextView mHomeRushSec;

	public CountDownView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// With this as root, inflate attaches the layout and returns this view, so the scaling and
		// lookups run on the whole widget.
		View view = LayoutInflater.from(context).inflate(R.layout.view_pay_coun_down, this);
		ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
		mHomeRushHour = view.findViewById(R.id.tv_wait_pay_hour);
		mHomeRushMin = view.findViewById(R.id.tv_wait_pay_minute);
		mHomeRushSec = view.findViewById(R.id.tv_wait_pay_second);
	}

	@Override
	public void onTime(String d, String h, String m, String s)
	{
		// The day value d is ignored; only hours, minutes and seconds are shown.
		mHomeRushHour.setText(h);
		mHomeRushMin.setText(m);
		mHomeRushSec.setText(s);
	}
}
