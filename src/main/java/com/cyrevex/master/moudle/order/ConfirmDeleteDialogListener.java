/*
 * Handles the confirm button of the delete-order dialog. It closes the dialog, then asks the
 * adapter to send the delete request for the order captured when the dialog was built.
 */
package com.cyrevex.master.moudle.order;

import android.content.DialogInterface;

import com.obratra.baselib.view.dialog.CommonAlertDialog;
import com.cyrevex.master.model.order.Order;

class ConfirmDeleteDialogListener implements DialogInterface.OnClickListener {
	
	final OrderListAdapter adapter;
	final CommonAlertDialog dialog;
	/**
	 * This is the row's order, fixed at construction so that the click deletes the order the
	 * dialog was opened for.
	 */
	final Order order;
	
	ConfirmDeleteDialogListener(OrderListAdapter adapter, CommonAlertDialog dialog, Order order) {
    	super();
    	this.adapter = adapter;
    	this.dialog = dialog;
    	this.order = order;
    }

	@Override
	public void onClick(DialogInterface di, int which) {
		dialog.dismiss();
        adapter.deleteOrder(order);
	}
	
}
