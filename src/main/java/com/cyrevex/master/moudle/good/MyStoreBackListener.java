/*
 * Finishes the store activity when its back action fires, and does nothing else.
 */
package com.cyrevex.master.moudle.good;

import com.obratra.baselib.view.OnBackClickListener;

class MyStoreBackListener implements OnBackClickListener{

    final MyStoreActivity activity;

    MyStoreBackListener(MyStoreActivity activity){
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }
}
