/*
 * Title-bar left-click handler that closes the BillofWithActivity screen by calling its finish.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLeftClickListener;

class BillWithBackListener implements OnLeftClickListener {

    final BillofWithActivity activity;
    
    BillWithBackListener(BillofWithActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLeftClick() {
        activity.finish();
    }
    
}
