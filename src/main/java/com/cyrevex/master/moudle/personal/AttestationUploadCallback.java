package com.cyrevex.master.moudle.personal;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.config.ApiConfig;
import com.cyrevex.master.model.user.UploadImageResponse;

/**
 * Stores the server URL of an uploaded identity image on the activity, choosing the front or back
 * slot by the side that was picked when the upload started.
 */
class AttestationUploadCallback extends JsonResponseHandler<UploadImageResponse> {

    final AttestationActivity activity;
    final int sideIndex;

    AttestationUploadCallback(AttestationActivity activity) {
        this.activity = activity;
        this.sideIndex = activity.sideIndex;
    }

    @Override
    public void handleResult(int statusCode, UploadImageResponse response) {
        handleUpload(statusCode, response);
    }

    /**
     * Only the first returned path is used. sideIndex 0 fills frontPath and 1 fills backPath; any
     * other value stores nothing.
     */
    public void handleUpload(int statusCode, UploadImageResponse response) {
        if (response != null && response.isOk()) {
            String[] path = response.getData();
            if (sideIndex == 0) {
                // The server returns a relative path, so the base URL is prefixed to make it
                // absolute.
                activity.frontPath = ApiConfig.imageBaseUrl + path[0];
            }
            if (sideIndex == 1) {
                activity.backPath = ApiConfig.imageBaseUrl + path[0];
            }
        }
    }
}
