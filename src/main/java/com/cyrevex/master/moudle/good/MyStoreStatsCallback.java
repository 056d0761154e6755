/*
 * Passes the store statistics from a successful response to the store activity for display.
 */
package com.cyrevex.master.moudle.good;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.good.StoreStats;

class MyStoreStatsCallback extends JsonResponseHandler<SuperRequest<StoreStats>> {
    
    final MyStoreActivity activity;
    
    MyStoreStatsCallback(MyStoreActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleResult(int code, SuperRequest<StoreStats> result) {
        handleStats(code, result);
    }

    public void handleStats(int code, SuperRequest<StoreStats> result) {
        // A null or non-ok reply never reaches showStats, so the screen keeps what it showed
        // before.
        if (result != null && result.isOk()) {
            activity.showStats(result.getData());
        }
    }
}
