/*
 * Decides whether reaching the end of the list fetches another batch.
 */
package com.cyrevex.master.moudle.good;

import com.obratra.baselib.view.OnLoadMoreListener;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

class GoodListLoadMoreListener implements OnLoadMoreListener{

    final GoodListFragment fragment;

    GoodListLoadMoreListener(GoodListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Example: with total 25 and 20 loaded, the offset goes from 10 to 20 and another batch
        // loads. With 25 loaded, loading is switched off and a no-more-data toast shows.
        if(fragment.products.size() < fragment.total){
            // offset advances by one page of 10 items
            fragment.page = fragment.page + 10;
            fragment.loadProducts();
        }else{
            fragment.listView.setCanload(false);
            AppUtils.showToast(fragment.activity, fragment.getString(R.string.xlistview_no_data));
        }
    }
}
