/*
 * Drives the order search from the search field. After every edit it resets paging, then either
 * clears the results or starts a new query with the current text. It writes the keyword, the page
 * and the list state straight into the activity's fields.
 */
package com.cyrevex.master.moudle.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {

    final SearchOrderActivity activity;

    SearchTextWatcher(SearchOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit starts again from the first page, whether the field was cleared or changed.
        activity.page = 0;

        // An empty field clears the keyword, the results and the clear button instead of querying.
        if (s.length() == 0) {
            activity.keyword = "";
            activity.orders.clear();
            activity.adapter.notifyDataSetChanged();
            activity.refreshLayout.setVisibility(View.GONE);
            activity.deleteButton.setVisibility(View.GONE);
        } else {
            activity.keyword = activity.searchEdit.getText().toString();
            // Turns load-more back on for the list, since the results now belong to the new
            // keyword.
            activity.listView.setCanload(true);
            if (!activity.keyword.equals(""))
                activity.loadOrders(activity.keyword);
            activity.deleteButton.setVisibility(View.VISIBLE);
        }
    }

}
