/*
 * Shows the team's figures (total income, apprentice count and team size) above an expandable list
 * of team apprentices, with pull-to-refresh and load-more. The first fetch starts from initView,
 * and every fetch through loadData shows a loading dialog first. The activity hands itself to
 * TeamStatCallback and to the group-expand, load-more, refresh and back listeners, which can reach
 * its package-private list state: pageIndex, totalCount, items, listView, refreshLayout and
 * adapter.
 */
package com.cyrevex.master.moudle.index;

import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.LoadMoreExpandaleListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.LoadingDialogUtil;
import com.cyrevex.master.model.index.MyTeamStat;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe： 我的 —— 团队
 */
public class MyTeamActivity extends BaseActivity {
    private QTitleLayout titleLayout;
    PtrClassicFrameLayout refreshLayout;
    LoadMoreExpandaleListView listView;
    private TextView incomeText;
    private TextView studentText;
    private TextView teamNumberText;

    MyTeamAdapter adapter;
    int pageIndex = 0;
    int totalCount = 0;
    /**
     * The adapter is built over this list, so it must be updated in place.
     */
    List<MyTeamStat.TeamApprentice> items = new ArrayList<>();

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_myteam_layout);
    }

    @Override
    public void initView() {
        titleLayout = findView(R.id.title);
        refreshLayout = findView(R.id.pf_all);
        listView = findView(R.id.expend_listview);
        incomeText = findView(R.id.income_all);
        studentText = findView(R.id.student_tv);
        teamNumberText = findView(R.id.team_number_tv);

        listView.setCanload(true);

        adapter = new MyTeamAdapter(items, context);
        listView.setAdapter(adapter);

        loadData();
        listView.setOnGroupExpandListener(new TeamGroupExpandListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        //自动加载更多
        listView.setOnLoadMoreListener(new TeamLoadMoreListener(this));
        //下拉刷新监听
        refreshLayout.setPtrHandler(new TeamRefreshHandler(this));
        //title回退监听
        titleLayout.setOnLeftImageViewClickListener(new TeamBackListener(this));
    }

    @Override
    public void afterInit() {

    }

    final void loadData() {
        //显示加载动画
        LoadingDialogUtil.show(context);
        PlatformApi.getMyTeamStats(pageIndex, new TeamStatCallback(this));
    }

    void showStat(MyTeamStat item) {
        // A zero total shows a bare "0" instead of passing through formatMoney.
        if (item.getTotalAmount() != 0) {
            incomeText.setText(AppUtils.formatMoney(item.getTotalAmount()));
        } else {
            incomeText.setText("0");
        }
        // The counts have "" appended so setText receives text, not an int it would read as a
        // resource id.
        studentText.setText(item.getApprenticeSize() + "");
        teamNumberText.setText(item.getTeamSize() + "");
    }

}
