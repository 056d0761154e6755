/*
 * Runs a new search on every edit of the search box and shows or hides the delete button to match
 * the text.
 */
package com.cyrevex.master.moudle.good;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class GoodSearchTextWatcher implements TextWatcher{

    final GoodSearchActivity activity;

    GoodSearchTextWatcher(GoodSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit restarts at offset 0, so results for the new text replace the old ones.
        activity.page = 0;
        // Empty text clears the results locally and sends no request.
        if (editable.length() == 0) {
            activity.products.clear();
            activity.adapter.notifyDataSetChanged();
            activity.deleteButton.setVisibility(View.GONE);
        } else {
            // The keyword is kept on the activity so that refresh and load-more repeat the same
            // search.
            activity.keyword = activity.searchEdit.getText().toString();
            if (!activity.keyword.equals(""))
                activity.searchProducts(activity.keyword);
            activity.deleteButton.setVisibility(View.VISIBLE);
        }
    }
}
