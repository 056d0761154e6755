package com.cyrevex.master.moudle.found;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.login.BaseResponse;

/** Marking a category read needs no answer on screen. */
class FoundReadCallback extends JsonResponseHandler<BaseResponse> {
    /**
     * The result is ignored whatever the status.
     */
    @Override
    public void handleResult(int statusCode, BaseResponse result) {
    }
}
