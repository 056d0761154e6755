/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. The refresh
 * handler, the load-more listener and the callback all update offset, total and records directly.
 * A refresh sets offset to 0, load-more raises it by 10, and each reply stores total and fills
 * records.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.model.wallet.WithdrawBean;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRecordActivity extends BaseActivity {

    QTitleLayout titleView;
    
    PtrClassicFrameLayout refreshLayout;    
    LoadMoreListView listView;
    
    WithdrawAdapter adapter;
    
    /**
     * This is the same list object the adapter reads, so changes to it show after
     * notifyDataSetChanged.
     */
    List<WithdrawBean> records = new ArrayList<WithdrawBean>();
    
    //分页偏移量、记录总数
    int offset,total;
    
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_bill_layout);
    }

    @Override
    public void findViews() {
        titleView = findView(R.id.titleView);
        titleView.setMidText("提现记录");
        listView = findView(R.id.lv_bill);
        refreshLayout = findView(R.id.pf_bill);
    }

    @Override
    public void initData() {
        adapter = new WithdrawAdapter(records, context);
        listView.setAdapter(adapter);
        listView.setCanload(true);
        loadRecords();
    }

    @Override
    public void bindListeners() {
        titleView.setOnLeftImageViewClickListener(new WithDrawRecordBackListener(this));
        refreshLayout.setPtrHandler(new WithDrawRecordRefreshHandler(this));
        listView.setOnLoadMoreListener(new WithDrawRecordLoadMoreListener(this));
    }

    @Override
    public void readExtras() {
    }
    
    /**
     * Requests the page that starts at the current offset, so callers must set offset before
     * calling this.
     */
    final void loadRecords(){
        PlatformApi.searchWithdrawals(offset, new WithDrawRecordCallback(this));
    }
    
    
}
