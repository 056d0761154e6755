/*
 * Finishes the goods activity when the back action fires, with no other cleanup.
 */
package com.cyrevex.master.moudle.good;

import com.obratra.baselib.view.OnBackClickListener;

class GoodsBackClickListener implements OnBackClickListener{

    final GoodsActivity activity;

    GoodsBackClickListener(GoodsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }
}
