package com.cyrevex.master.moudle.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Starts a fresh search whenever the search text changes.
 */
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
        // Any edit restarts paging from the first page.
        activity.page = 0;

        // An empty field clears the results and hides the clear button instead of querying.
        if (s.length() == 0) {
            activity.orders.clear();
            activity.adapter.notifyDataSetChanged();
            activity.deleteButton.setVisibility(View.GONE);
        } else {
            activity.keyword = activity.searchEdit.getText().toString();
            // Loads only for a non-empty keyword; the clear button is shown whenever there is
            // text.
            if (!activity.keyword.equals(""))
                activity.loadOrders(activity.keyword);
            activity.deleteButton.setVisibility(View.VISIBLE);
        }
    }

}
