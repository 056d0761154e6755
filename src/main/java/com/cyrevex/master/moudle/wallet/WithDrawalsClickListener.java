/*
 * Withdraw-button click handler that has the activity fetch bank cards through checkBankCards.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;

class WithDrawalsClickListener implements View.OnClickListener {

    final WithDrawalsActivity activity;
    
    WithDrawalsClickListener(WithDrawalsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.checkBankCards();
    }

}
