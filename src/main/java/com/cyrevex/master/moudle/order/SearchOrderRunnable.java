/*
 * Runnable that, when run, shows the soft keyboard through KeyboardUtils using the search
 * activity's context.
 */
package com.cyrevex.master.moudle.order;

import com.cyrevex.master.helper.KeyboardUtils;

class SearchOrderRunnable implements Runnable {

    final SearchOrderActivity activity;

    SearchOrderRunnable(SearchOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        KeyboardUtils.showKeyboard(activity.context);
    }

}
