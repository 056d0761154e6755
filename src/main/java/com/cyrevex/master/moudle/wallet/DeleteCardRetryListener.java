/*
 * Title-bar right-click handler for the delete-card screen that brings rootLayout back and calls
 * slideIn. It acts only when the layout is GONE, so a click while the layout is visible does
 * nothing.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;

import com.obratra.baselib.view.OnRightClickListener;
import com.obratra.baselib.view.ViewUtils;

class DeleteCardRetryListener implements OnRightClickListener{

    final DeleteBankCardActivity activity;
    
    DeleteCardRetryListener(DeleteBankCardActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRightClick() {
        if (activity.rootLayout.getVisibility()==View.GONE) {
            ViewUtils.show(activity.rootLayout);
            activity.slideIn();
        }
    }
    
}
