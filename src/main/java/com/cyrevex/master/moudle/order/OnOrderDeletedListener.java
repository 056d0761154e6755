/*
 * Callback the list adapter fires after the server confirms an order deletion.
 */
package com.cyrevex.master.moudle.order;

import com.cyrevex.master.model.order.Order;

interface OnOrderDeletedListener {
    void onOrderDeleted(Order order);
}
