/*
 * Caches a withdrawal row's note, amount and time views for reuse by its adapter.
 */
package com.cyrevex.master.moudle.wallet;

import android.widget.TextView;

class WithdrawViewHolder {
    final WithdrawAdapter owner;
    WithdrawViewHolder(WithdrawAdapter owner) { this.owner = owner; }
 TextView noteView;
 TextView amountView;
 TextView timeView;
}
