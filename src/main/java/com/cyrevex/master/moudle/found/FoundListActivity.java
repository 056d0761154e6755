package com.cyrevex.master.moudle.found;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 提醒列表或商学院文章，extra "value" 为标题；每次加载 10 条
 */
public class FoundListActivity extends BaseActivity {

    private QTitleLayout titleLayout;
    LoadMoreListView listView;
    FoundListAdapter adapter;
    final List<Object> items = new ArrayList<Object>();
    String title;
    /** Notification category of the title, 0 for the business college's articles. */
    int type;
    int total;

    @Override
    public void initIntent() {
        // The title decides the type. A title that matches none of the three notice titles,
        // including the college title, leaves type 0 for articles.
        title = getIntent().getStringExtra("value");
        if (getString(R.string.found_product_ntf).equals(title)) {
            type = 1;
        } else if (getString(R.string.found_order_ntf).equals(title)) {
            type = 2;
        } else if (getString(R.string.found_wallet_ntf).equals(title)) {
            type = 3;
        }
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_found_list_layout);
    }

    @Override
    public void initView() {
        titleLayout = findView(R.id.titleView);
        titleLayout.setMidText(title);
        listView = findView(R.id.found_list);
        listView.setCanload(true);
        adapter = new FoundListAdapter(context, items, R.layout.item_found_layout);
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadData();
        // Only notice lists are marked read. This happens on open, alongside the first page
        // request.
        if (type != 0) {
            PlatformApi.markNotificationsRead(type, new FoundReadCallback());
        }
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new FoundBackListener(this));
        listView.setOnLoadMoreListener(new FoundLoadMoreListener(this));
        adapter.setOnItemClickListener(new FoundItemClickListener(this));
    }

    final void loadData() {
        if (type == 0) {
            // The offset is the number of rows already shown, for example 0, then 10, then 20, so
            // no separate page counter is kept.
            PlatformApi.searchArticles(items.size(), new FoundArticleCallback(this));
        } else {
            PlatformApi.searchNotifications(items.size(), type, new FoundNotificationCallback(this));
        }
    }

    final void showPage(int total, List<?> page) {
        this.total = total;
        // A null page still ends loading and updates paging.
        if (page != null) {
            items.addAll(page);
        }
        adapter.notifyDataSetChanged();
        listView.finishLoading();
        // Load-more stays on while fewer rows than total are shown. For example, 20 of 25 keeps it
        // on and 25 of 25 turns it off.
        listView.setCanload(items.size() < total);
    }
}
