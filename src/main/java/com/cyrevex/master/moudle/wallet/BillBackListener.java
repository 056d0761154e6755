/*
 * Closes the bill list screen when the title bar's left button is clicked.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLeftClickListener;

class BillBackListener implements OnLeftClickListener {
    final BillActivity activity;
    BillBackListener(BillActivity activity) { this.activity = activity; }
    @Override
	public void onLeftClick() {
		activity.finish();
	}
}
