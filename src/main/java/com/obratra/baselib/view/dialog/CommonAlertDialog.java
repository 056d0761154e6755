/*
 * Builds an alert on top of the generic dialog by replacing its content area with an alert layout
 * and copying the message into that layout's text view.
 */
package com.obratra.baselib.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.obratra.resources.LayoutRes;
import com.obratra.resources.ViewIds;

public class CommonAlertDialog extends GenericDialog {
	private TextView alertMessageView;
	public CommonAlertDialog(Context context) {
		super(context);
		setContentLayout(LayoutRes.common_alert_dialogs);
		alertMessageView = (TextView)findViewById(ViewIds.tv_alert_message);
		// Unlike the generic base, which blocks cancelling, this alert can be closed with back or
		// a touch outside it.
		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}

	@Override
	public void setTitle(CharSequence title) {
		//super会自动处理title为null的情况
		super.setTitle(title);
	}

	@Override
	public void setMessage(CharSequence message) {
		//super会自动处理message为null的情况
		super.setMessage(message);
		// The base call only writes the generic message view and toggles the content area, so the
		// text is also copied to the alert layout's view.
		alertMessageView.setText(message);
	}
	public void setButtons(CharSequence button1Txt, DialogInterface.OnClickListener listener1, CharSequence button2Txt, DialogInterface.OnClickListener listener2){
		super.setButton1(button1Txt, listener1);
		super.setButton2(button2Txt, listener2);
	}
}
