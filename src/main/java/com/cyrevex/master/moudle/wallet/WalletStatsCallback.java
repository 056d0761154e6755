/*
 * Receives the PocketStatsData reply for the wallet screen and passes its data to
 * WalletActivity.showStats.
 */
package com.cyrevex.master.moudle.wallet;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.wallet.PocketStatsData;

/**
 * 钱包统计
 *
 */
class WalletStatsCallback extends JsonResponseHandler<SuperRequest<PocketStatsData>> {

    final WalletActivity activity;
    
    WalletStatsCallback(WalletActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleResult(int status,SuperRequest<PocketStatsData> result) {
        handleStats(status,result);
    }
    
    /**
     * Only a non-null, ok reply reaches showStats; any other reply is dropped without feedback, so
     * the screen keeps what it showed before.
     */
    public void handleStats(int status,SuperRequest<PocketStatsData> request){
        if (request!=null&&request.isOk()){
            activity.showStats(request.getData());
        }
    }

}
