/*
 * Sets the QR scanner's frame geometry and margin color and handles each decoded result. On a
 * result it vibrates, then either opens registration with an invitation code or shows a toast, and
 * then calls BaseApplication's finishActivity.
 */
package com.weltebex.souzanweb.view;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.util.AttributeSet;

import com.module.zxing.widget.QRCodeView;
import com.weltebex.souzanweb.R;
import com.weltebex.souzanweb.activity.RegisterActivity;
import com.weltebex.souzanweb.base.BaseApplication;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilToast;

public class ScanQRCodeView extends QRCodeView
{
	private Context context;

	public ScanQRCodeView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected int marginTop()
	{
		// Sizes come from design values passed through the scaling helper.
		return ScaleScreenHelperFactory.getInstance().getWidthHeight(280);
	}

	@Override
	protected int scanWidth()
	{
		return ScaleScreenHelperFactory.getInstance().getWidthHeight(540);
	}

	@Override
	protected int scanHeight()
	{
		return ScaleScreenHelperFactory.getInstance().getWidthHeight(480);
	}

	@Override
	protected int marginColor()
	{
		return getResources().getColor(R.color.dark700);
	}

	@Override
	protected void onResult(String result)
	{
		Vibrator vibrator = (Vibrator) getContext().getSystemService(
				Context.VIBRATOR_SERVICE);
		vibrator.vibrate(200);
		try
		{

			if (result.contains("souzanID:"))
			{
				// split takes the text between the first and second colon, so "souzanID:AB12"
				// gives "AB12"; "souzanID:" splits to one element, so index 1 throws and the catch
				// shows the toast.
				context.startActivity(new Intent(context, RegisterActivity.class).putExtra("InvitationCode", result.split(":")[1]));
			} else
			{
				UtilToast.show("不是本应用的二维码");
			}
		} catch (Exception e)
		{
			UtilToast.show("不是本应用的二维码");
		}
		// Runs whether or not the code matched.
		BaseApplication.INSTANCE.finishActivity();
	}

	public class ResultBean
	{
		String type;
		String id;
	}
}
