/*
 * Title-bar back action for DeliveryInforActivity: a click finishes the activity it was built
 * with.
 */
package com.cyrevex.master.moudle.order;

import com.obratra.baselib.view.OnImageViewClickListener;

class DeliveryInforBackListener implements OnImageViewClickListener {
    final DeliveryInforActivity activity;

    DeliveryInforBackListener(DeliveryInforActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
