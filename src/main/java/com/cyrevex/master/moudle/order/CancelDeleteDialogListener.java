package com.cyrevex.master.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.CommonDialog;

/**
 * Closes the delete confirmation and leaves the order as it is.
 */
class CancelDeleteDialogListener implements DialogInterface.OnClickListener {
	
	final OrderListAdapter adapter;
	final CommonDialog dialog;
	
	CancelDeleteDialogListener(OrderListAdapter adapter, CommonDialog dialog) {
    	super();
    	this.adapter = adapter;
    	this.dialog = dialog;
    }

	@Override
	public void onClick(DialogInterface di, int which) {
		dialog.dismiss();
	}
	
}
