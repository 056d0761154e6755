/*
 * Opens the detail screen for the tapped product.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;
import android.widget.AdapterView;

import com.cyrevex.master.helper.ActivityJumper;

class GoodListItemClickListener implements AdapterView.OnItemClickListener{

    final GoodListFragment fragment;

    GoodListItemClickListener(GoodListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // List positions count header views first, so the header count is subtracted to index
        // products; with one header, position 3 opens products.get(2).
        ActivityJumper.startActivityWithObjectAndPosition(fragment.activity,
                fragment.products.get(position - fragment.listView.getHeaderViewsCount()),
                1, GoodsDetailActivity.class);
    }
}
