/*
 * Caches a bank card row's name and number views, so getView need not look them up again.
 */
package com.cyrevex.master.moudle.wallet;

import android.widget.TextView;

class BankCardListViewHolder {
    final BankCardListAdapter adapter;
    BankCardListViewHolder(BankCardListAdapter adapter) { this.adapter = adapter; }
 TextView nameView;
 TextView numberView;
}
