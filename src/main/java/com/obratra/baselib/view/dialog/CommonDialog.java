package com.obratra.baselib.view.dialog;

import android.content.Context;

/**
 * The alert dialog under the name the order list uses.
 */
public class CommonDialog extends CommonAlertDialog {
	/**
	 * Adds nothing to CommonAlertDialog.
	 */
	public CommonDialog(Context context) {
		super(context);
	}
}
