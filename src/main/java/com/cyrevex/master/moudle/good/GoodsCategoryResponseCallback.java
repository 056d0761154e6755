/*
 * Turns the category response into the goods screen's tab titles and tabs.
 */
package com.cyrevex.master.moudle.good;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.good.CategoryResponse;

import java.util.List;

class GoodsCategoryResponseCallback extends JsonResponseHandler<CategoryResponse> {

    final GoodsActivity activity;

    GoodsCategoryResponseCallback(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(int code, CategoryResponse result) {
        handleCategories(code, result);
    }

    public void handleCategories(int code, CategoryResponse result) {
        if (result != null && result.isOks()) {
            // A fixed label is put in front as the first tab, so the titles and the tabs built
            // from the same list line up index for index. getData must return a list that allows
            // add.
            result.getData().add(0, "全部");
            List<String> categories = result.getData();
            activity.titles = categories.toArray(new String[categories.size()]);
            activity.buildTabs(result.getData());
        }
    }
}
