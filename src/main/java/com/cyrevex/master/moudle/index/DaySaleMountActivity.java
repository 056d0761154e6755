/*
 * Shows the day's sales as a paged list under a summary header, with pull-to-refresh and
 * load-more. initView builds the header and an adapter over the shared items list, and initData
 * fetches the first batch. initListener hooks up the back, load-more and refresh helpers. Those
 * helpers and the request callback work directly on the package-private fields. pageIndex picks
 * the offset of the next request, and each response updates totalCount and items.
 */
package com.cyrevex.master.moudle.index;

import android.view.View;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.index.DaySaleByoffset;
import com.cyrevex.master.model.index.DaysaleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：当日销售额
 */
public class DaySaleMountActivity extends BaseActivity {

    private QTitleLayout titleLayout;
    PtrClassicFrameLayout refreshLayout;
    LoadMoreListView listView;
    private View headerView;

    DaySaleAdapter adapter;
    /**
     * Offset sent to the server, not a page number: 0 for the first batch, then the loaded row
     * count at each load-more (0, 10, 20...).
     */
    int pageIndex = 0;
    /**
     * Total row count from the latest response. Load-more stops once items reaches it.
     */
    int totalCount = 0;
    /**
     * The adapter is built over this very list, so it must be changed in place and the adapter
     * notified. Assigning a new list would leave the adapter showing the old one.
     */
    List<DaysaleBean> items = new ArrayList<DaysaleBean>();
    private TextView amountText;
    private TextView countText;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_publiclodemorelistview_layout);
    }

    @Override
    public void initView() {
        titleLayout = findView(R.id.titleView);
        refreshLayout = findView(R.id.pf_product);
        listView = findView(R.id.lv_product);

        headerView = getLayoutInflater().inflate(R.layout.header_salemoutday_layout, null);
        listView.addHeaderView(headerView);
        listView.setCanload(true);
        titleLayout.setMidText("\u5f53\u65e5\u9500\u552e\u989d");

        adapter = new DaySaleAdapter(context, items, R.layout.item_saleofday_layout);
        listView.setAdapter(adapter);

        // Both summary text views sit inside the inflated header, so they are looked up on
        // headerView rather than on the activity.
        amountText = (TextView) headerView.findViewById(R.id.reward_day_team);
        countText = (TextView) headerView.findViewById(R.id.proteges_salemount_day);
    }

    @Override
    public void initData() {
        //后台数据
        loadData();
    }

    /**
     * Each call fetches the batch at the current pageIndex; the callback appends it to items, or
     * replaces them at offset 0, so callers reset pageIndex first when refreshing.
     */
    final void loadData() {
        PlatformApi.searchDayOrderAmounts(pageIndex, new DaySaleRequestCallback(this));
    }

    void showSummary(DaySaleByoffset item) {
        // A null summary leaves the header's text as it was.
        if (item != null) {
            amountText.setText(AppUtils.formatMoney(item.getSumAmount()));
            // Appending "" passes the count as text. An int given to setText would be taken as a
            // string resource id.
            countText.setText(item.getTotal() + "");
        }
    }

    @Override
    public void initListener() {
        //title回退监听
        titleLayout.setOnLeftImageViewClickListener(new DaySaleBackListener(this));
        //自动加载更多
        listView.setOnLoadMoreListener(new DaySaleLoadMoreListener(this));
        //下拉刷新监听
        refreshLayout.setPtrHandler(new DaySaleRefreshHandler(this));
    }

    @Override
    public void afterInit() {

    }


}
