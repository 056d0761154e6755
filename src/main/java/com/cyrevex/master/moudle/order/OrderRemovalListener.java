/*
 * Handles an order deletion by removing the order from the search activity's shared result list
 * and refreshing that list's adapter. It then passes the order and action code 1 to the
 * CallbackManager singleton.
 */
package com.cyrevex.master.moudle.order;

import com.cyrevex.master.helper.CallbackManager;
import com.cyrevex.master.model.order.Order;

class OrderRemovalListener implements OnOrderDeletedListener {

    final SearchOrderActivity activity;

    OrderRemovalListener(SearchOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderDeleted(Order order) {
        activity.orders.remove(order);
        activity.adapter.notifyDataSetChanged();

        CallbackManager.getInstance().notifyItemAction(order, 1);
    }

}
