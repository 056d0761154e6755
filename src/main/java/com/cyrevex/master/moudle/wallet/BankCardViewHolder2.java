package com.cyrevex.master.moudle.wallet;

import android.widget.TextView;

/**
 * Caches a bank card row's name and last-four views.
 */
class BankCardViewHolder2 {
    final BankCardAdapter2 adapter;
    BankCardViewHolder2(BankCardAdapter2 adapter) { this.adapter = adapter; }
 TextView nameView;
 TextView numberView;
}
