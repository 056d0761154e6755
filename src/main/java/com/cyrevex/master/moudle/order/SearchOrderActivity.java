/*
 * Searches sale orders by keyword and shows the results in a pull-to-refresh list with load-more
 * paging. Each request goes through loadOrders with the current page offset.
 * SearchOrderRequestCallback replaces the list for offset 0 and appends to it otherwise. The
 * listener classes read and change page, totalCount, keyword, orders and the views directly, which
 * is why those members are package-private. initListener attaches the text watcher, refresh
 * handler, load-more listener and item click listener, and needs the adapter that initData builds.
 */
package com.cyrevex.master.moudle.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.order.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索订单
 */
public class SearchOrderActivity extends BaseActivity implements View.OnClickListener {

    //分页进度，默认每页请求10条数据
    int          page       = 0;
    //总数据条数
    int          totalCount = 0;
    //根据关键字搜索订单
    String       keyword    = "";
    LoadMoreListView             listView;
    Button                       backButton;              //返回按钮
    EditText                     searchEdit;              //搜索编辑框
    ImageView                    deleteButton;            //删除
    PtrClassicFrameLayout        refreshLayout;           //下拉刷新控件
    /**
     * Passed to the adapter in initData and filled by the request callback, which clears it for
     * offset 0 and appends to it otherwise.
     */
    List<Order>                  orders     = new ArrayList<>();
    OrderListAdapter             adapter;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_ordersearch);
        setStatusBarColor(R.color.text_color_gray_1);
    }

    @Override
    public void initView() {
        listView = findView(R.id.lv_item);
        backButton = findView(R.id.btn_back);
        deleteButton = findView(R.id.iv_delete);
        searchEdit = findView(R.id.et_search);
        refreshLayout = findView(R.id.pf_all);
        // The runnable runs on the UI thread about 300 ms after being posted.
        listView.postDelayed(new SearchOrderRunnable(this), 300);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen reruns a non-blank search from offset 0 and turns load-more
        // back on; a blank keyword loads nothing.
        if(AppUtils.isNotBlank(keyword)){
            page = 0;
            loadOrders(keyword);
            listView.setCanload(true);
        }
    }

    @Override
    public void initData() {
        adapter = new OrderListAdapter(context, orders);
        listView.setAdapter(adapter);
        listView.setCanload(true);
    }

    @Override
    public void initListener() {
        adapter.setDeleteListener(new OrderRemovalListener(this));
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        refreshLayout.setPtrHandler(new SearchOrderRefreshHandler(this));
        listView.setOnItemClickListener(new SearchOrderItemClickListener(this));
        listView.setOnLoadMoreListener(new SearchOrderLoadMoreListener(this));
    }

    @Override
    public void initParams() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_delete:
                // Clearing the box goes through setText, so the SearchTextWatcher is notified just
                // as for typed input.
                searchEdit.setText("");
                break;
            default:
                break;
        }

    }

    /**
     * The offset comes from the page field, not a parameter, so callers set page before calling.
     */
    void loadOrders(String keywords) {
        PlatformApi.searchSaleOrdersByKeyword(page, keywords, new SearchOrderRequestCallback(this));
    }
}
