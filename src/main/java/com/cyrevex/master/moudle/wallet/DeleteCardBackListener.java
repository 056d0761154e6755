/*
 * Title-bar left-click handler that closes the delete-card screen by calling finish on its
 * DeleteBankCardActivity.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLeftClickListener;

class DeleteCardBackListener implements OnLeftClickListener {

    final DeleteBankCardActivity activity;
    
    DeleteCardBackListener(DeleteBankCardActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLeftClick() {
        activity.finish();
    }
    
}
