/*
 * Passes the statistics from a successful server reply to the personal fragment so they can be
 * displayed.
 */
package com.cyrevex.master.moudle.personal;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.personal.MyStats;

class MyStatsCallback extends JsonResponseHandler<SuperRequest<MyStats>> {

    final PersonalFragment fragment;

    MyStatsCallback(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleResult(int statusCode, SuperRequest<MyStats> response) {
        handleStats(statusCode, response);
    }

    /**
     * This checks isOks rather than isOk; a null or failing reply leaves the fragment's figures
     * unchanged.
     */
    public void handleStats(int statusCode, SuperRequest<MyStats> response) {
        if (response != null && response.isOks()) {
            fragment.showStats(response.getData());
        }
    }
}
