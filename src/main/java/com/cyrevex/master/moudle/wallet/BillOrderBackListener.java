/*
 * Title-bar left-click handler that closes the order bill screen by calling finish on the
 * BillofOrderActivity it was given.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLeftClickListener;

/**
 * 关闭界面
 *
 */
class BillOrderBackListener implements OnLeftClickListener {

    final BillofOrderActivity activity;
    
    BillOrderBackListener(BillofOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLeftClick() {
        activity.finish();
    }

}
