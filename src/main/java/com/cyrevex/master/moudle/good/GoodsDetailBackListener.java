/*
 * Finishes the product detail activity when the back action fires, with nothing else done first.
 */
package com.cyrevex.master.moudle.good;

import com.obratra.baselib.view.OnBackClickListener;

class GoodsDetailBackListener implements OnBackClickListener{

    final GoodsDetailActivity activity;

    GoodsDetailBackListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }
}
