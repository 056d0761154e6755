/*
 * Opens a detail screen for a tapped bill, chosen by a substring of the record's type, and passes
 * the record's payment book id.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;
import android.widget.AdapterView;

import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.model.wallet.PaymentBook;

class BillItemClickListener implements AdapterView.OnItemClickListener {
    final BillActivity activity;
    BillItemClickListener(BillActivity activity) { this.activity = activity; }
    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PaymentBook book = (PaymentBook) parent.getItemAtPosition(position);
		// The checks run in order, so a type containing both CASH and AGENT opens the withdrawal
		// detail; a type matching none of them does nothing.
		if (book.getType().indexOf("CASH") >= 0) {
			ActivityJumper.startActivityWithLong(activity.context, book.getPaymentBookId(), BillofWithActivity.class);
		} else if (book.getType().indexOf("AGENT") >= 0) {
			ActivityJumper.startActivityWithLong(activity.context, book.getPaymentBookId(), BillofAgentActivity.class);
		} else if (book.getType().indexOf("ORDER") >= 0) {
			ActivityJumper.startActivityWithLong(activity.context, book.getPaymentBookId(), BillofOrderActivity.class);
		}
	}
}
