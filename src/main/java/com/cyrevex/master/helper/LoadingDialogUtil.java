package com.cyrevex.master.helper;

import android.app.ProgressDialog;
import android.content.Context;

import com.cyrevex.master.R;

/**
 * One loading dialog at a time: shown before a request, dismissed when its reply has finished.
 */
public class LoadingDialogUtil {

	private static ProgressDialog dialog;

	public static void show(Context context) {
		// Only one dialog is kept; any earlier one is closed first, even if it belongs to another
		// screen.
		dismiss();
		dialog = new ProgressDialog(context);
		dialog.setMessage(context.getString(R.string.loading));
		// Closing by back key leaves the field set; the next dismiss clears it.
		dialog.setCancelable(true);
		dialog.show();
	}

	public static void dismiss() {
		if (dialog != null) {
			try {
				dialog.dismiss();
			} catch (Exception ignore) {
			}
			dialog = null;
		}
	}
}
