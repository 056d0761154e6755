/*
 * Second step of an avatar change: once the image upload succeeds, the first returned path is
 * submitted as photo parameters with the false flag that UserInfoUpdateCallback treats as an
 * avatar change.
 */
package com.cyrevex.master.moudle.personal;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.user.UploadImageResponse;

class UserInfoUploadCallback extends JsonResponseHandler<UploadImageResponse> {
    final UserInfoActivity activity;

    UserInfoUploadCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, UploadImageResponse response) {
        handleUpload(statusCode, response);
    }

    public void handleUpload(int statusCode, UploadImageResponse response) {
        if (response != null && response.isOk()) {
            // Only the first returned path is used, so the reply must contain at least one path.
            String[] paths = response.getData();
            activity.submitInfo(
                    activity.buildPhotoParams(paths[0]),
                    false
            );
        }
    }
}
