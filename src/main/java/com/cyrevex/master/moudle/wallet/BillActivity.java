/*
 * Shows the user's bill entries in a pull-to-refresh list that loads more pages at the bottom.
 * setupViews attaches the adapter over the payments list and requests the first page at the
 * current offset. Refresh, load-more, item clicks and back are each handled by listener objects
 * built with this activity, and BillListCallback receives each page.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.model.wallet.PaymentBook;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单列表
 */

public class BillActivity extends BaseActivity{

    QTitleLayout titleLayout;
    PtrClassicFrameLayout refreshFrame;     //刷新操作
    LoadMoreListView listView;              //账单列表
    BillAdapter adapter;                    //列表适配器
    /**
     * Both start at 0; total is never set here, and the callbacks advance offset.
     */
    int offset,total;
    List<PaymentBook> payments = new ArrayList<>(); //账单列表


    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_bill_layout);
    }

    @Override
    public void findViews() {
        titleLayout = findView(R.id.titleView);
        listView = findView(R.id.lv_bill);
        refreshFrame = findView(R.id.pf_bill);
        // Load-more stays off until setupViews has attached the adapter and turns it back on.
        listView.setCanload(false);
    }

    @Override
    public void setupViews() {
        adapter = new BillAdapter(payments,context);
        listView.setAdapter(adapter);
        listView.setCanload(true);
        // This is the first fetch; with offset still 0 it asks for the first page.
        loadBills();
    }

    @Override
    public void setListeners() {
        titleLayout.setOnLeftImageViewClickListener(new BillBackListener(this));
        // Pull-to-refresh, item clicks and load-more each get their own listener holding this
        // activity, and they reach loadBills through it.
        refreshFrame.setPtrHandler(new BillRefreshListener(this));
        listView.setOnItemClickListener(new BillItemClickListener(this));
        listView.setOnLoadMoreListener(new BillLoadMoreListener(this));

    }

    @Override
    public void readIntent() {

    }


    /**
     * 加载账单列表
     */
    final void loadBills(){
        // Requests the page at offset; the result list is appended to or replaced by the callback.
        PlatformApi.searchPaymentBooks(offset,new BillListCallback(this));
    }

}
