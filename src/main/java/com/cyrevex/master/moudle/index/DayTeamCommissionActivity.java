/*
 * Shows the day's team commission as a paged list of team members under a header with the team
 * commission and the students' sale total, with pull-to-refresh and load-more. initView builds the
 * header and an adapter over the shared items list, and initData asks for the first batch.
 * initListener attaches the back, load-more and refresh helpers. Those helpers and the request
 * callback share the package-private state: pageIndex sets the next request's offset, and each
 * response updates totalCount and items.
 */
package com.cyrevex.master.moudle.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.index.DayTeamCommission;
import com.cyrevex.master.model.index.UserTeamOrderCommissionSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：我的 —— 当日团队佣金
 */
public class DayTeamCommissionActivity extends BaseActivity {

    private QTitleLayout titleLayout;
    PtrClassicFrameLayout refreshLayout;
    LoadMoreListView listView;
    private View headerView;

    DayTeamCommissionAdapter adapter;
    /**
     * Offset sent to the server, not a page number: 0 first, then the loaded row count per
     * load-more.
     */
    int pageIndex = 0;
    /**
     * Total row count from the latest response. The load-more listener compares items.size() with
     * it to decide whether another batch exists.
     */
    int totalCount = 0;
    /**
     * The adapter is built over this list, so it must only be changed in place, followed by
     * notifyDataSetChanged.
     */
    List<UserTeamOrderCommissionSummary> items = new ArrayList<>();
    private TextView commissionText;
    private TextView studentSaleText;
    /**
     * The header block that the request callback makes visible when the first batch holds rows.
     */
    LinearLayout headerLayout;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_publiclodemorelistview_layout);
    }

    @Override
    public void initView() {
        titleLayout = findView(R.id.titleView);
        refreshLayout = findView(R.id.pf_product);
        listView = findView(R.id.lv_product);

        headerView = getLayoutInflater().inflate(R.layout.header_rewardteam_layout, null);
        listView.addHeaderView(headerView);
        listView.setCanload(true);
        titleLayout.setMidText("\u5f53\u65e5\u56e2\u961f\u5956\u91d1");

        adapter = new DayTeamCommissionAdapter(context, items, R.layout.item_rewardteam_layout);
        listView.setAdapter(adapter);

        // The header's text views are found on headerView, since they are not part of the activity
        // layout.
        commissionText = (TextView) headerView.findViewById(R.id.reward_day_team);
        studentSaleText = (TextView) headerView.findViewById(R.id.proteges_salemount_day);
        headerLayout = (LinearLayout) headerView.findViewById(R.id.listhead_ll);
    }

    @Override
    public void initData() {
        //后台数据
        loadData();
    }

    /**
     * Fetches the batch at pageIndex; the callback appends to items, or replaces them at offset 0,
     * so a refresh must reset pageIndex before calling.
     */
    public void loadData() {
        PlatformApi.searchDayTeamSummary(pageIndex, new DayTeamCommissionRequestCallback(this));
    }

    void showSummary(DayTeamCommission item) {
        // A null summary leaves the header text unchanged.
        if (item != null) {
            commissionText.setText(AppUtils.formatMoney(item.getTeamTotalCommission()));
            // Both header figures go through formatMoney, unlike the day-sales screen, which shows
            // a plain count.
            studentSaleText.setText(AppUtils.formatMoney(item.getStudentTotalSaleAmount()));
        }
    }

    @Override
    public void initListener() {
        //title回退监听
        titleLayout.setOnLeftImageViewClickListener(new DayTeamCommissionBackListener(this));
        //自动加载更多
        listView.setOnLoadMoreListener(new DayTeamCommissionLoadMoreListener(this));
        //下拉刷新监听
        refreshLayout.setPtrHandler(new DayTeamCommissionRefreshHandler(this));
    }

    @Override
    public void afterInit() {

    }


}
