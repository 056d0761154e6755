/*
 * Handles the cancel button of the delete-order dialog built by
 * OrderListAdapter.showDeleteConfirm. It only dismisses the dialog, so the order stays and no
 * request is sent.
 */
package com.cyrevex.master.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.CommonAlertDialog;

class CancelDeleteDialogListener implements DialogInterface.OnClickListener {
	
	final OrderListAdapter adapter;
	final CommonAlertDialog dialog;
	
	CancelDeleteDialogListener(OrderListAdapter adapter, CommonAlertDialog dialog) {
    	super();
    	this.adapter = adapter;
    	this.dialog = dialog;
    }

	@Override
	public void onClick(DialogInterface di, int which) {
		dialog.dismiss();
	}
	
}
