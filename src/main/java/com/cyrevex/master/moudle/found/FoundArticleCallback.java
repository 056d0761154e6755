package com.cyrevex.master.moudle.found;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.found.ArticleData;

/**
 * Hands one page of articles and the total to the activity. A failed reply leaves the list as it
 * was.
 */
class FoundArticleCallback extends JsonResponseHandler<SuperRequest<ArticleData>> {
    final FoundListActivity activity;

    FoundArticleCallback(FoundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int statusCode, SuperRequest<ArticleData> result) {
        if (result != null && result.isOk() && result.getData() != null) {
            activity.showPage(result.getData().getTotal(), result.getData().getItems());
        }
    }
}
