/*
 * Caches the bank-name TextView of one inflated BankCardAdapter row, so recycled rows skip
 * findViewById.
 */
package com.cyrevex.master.moudle.wallet;

import android.widget.TextView;

class BankCardViewHolder {

    final BankCardAdapter adapter;
    
    TextView bankNameView;
    
    BankCardViewHolder(BankCardAdapter adapter){
        this.adapter = adapter;
    }
    
}
