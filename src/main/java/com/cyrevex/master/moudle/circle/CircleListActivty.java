/*
 * Shows one kind of circle list, chosen by the "value" intent extra: "0" masters, "1" pupils, "2"
 * agents, "3" suppliers, each with its own endpoint path. initIntentData must run before
 * initViews, because type picks both the title and the request there; any other value loads
 * nothing. Results go to callbacks that hold this activity and fill the shared friends list, which
 * CircleFriendAdapter (built in initData) shows.
 */
package com.cyrevex.master.moudle.circle;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.DebugLog;
import com.cyrevex.master.helper.LoadingDialogUtil;
import com.cyrevex.master.model.circle.CircleFriendBean;
import com.cyrevex.master.model.enetbus.RefreshUnreadEvent;

import java.util.ArrayList;
import java.util.List;

public class CircleListActivty extends BaseActivity {

    private QTitleLayout titleLayout;
    LoadMoreListView listView;
    String type;
    CircleFriendAdapter adapter;
    List<CircleFriendBean> friends = new ArrayList<>();
    /**
     * Page index sent with agent requests.
     */
    int pageNum = 0;
    int offset = 0;

    @Override public void setLayout() {
        setContentView(R.layout.activity_circlein_layout);
    }

    @Override public void initViews() {
        titleLayout = findView(R.id.titleView);
        listView = findView(R.id.lv_person);

        //判断圈子列表
        //type 0:师傅 1：徒弟 2：代理商 3：货源商
        if ((type != null) && "0".equals(type)) {
            loadCircleList("/platform/inviteCodeAgent/getMaster", 0);
            titleLayout.setMidText(getString(R.string.circle_master));
        }
        if ((type != null) && "1".equals(type)) {
            titleLayout.setMidText(getString(R.string.circle_pupil));
            loadCircleList("/platform/inviteCodeAgent/getStudents", 1);
        }
        if ((type != null) && "2".equals(type)) {
            titleLayout.setMidText(getString(R.string.circle_agent));
            // Only the agent list turns on load-more, and it is also the only source that sends
            // pageNum.
            listView.setCanload(true);
            loadCircleList("/platform/productAgent/myPagedAgents", 2);
        }
        if ((type != null) && "3".equals(type)) {
            titleLayout.setMidText(getString(R.string.circle_supplier));
            loadCircleList("/platform/productAgent/mySourceAgents", 3);
        }
    }

    @Override public void initData() {
        adapter = new CircleFriendAdapter<>(friends, activity, type);
        listView.setAdapter(adapter);
    }

    @Override public void initListeners() {
        listView.setOnLoadMoreListener(new CircleListLoadMoreListener(this));
        titleLayout.setOnLeftImageViewClickListener(new CircleListBackListener(this));
        listView.setOnItemClickListener(new CircleListItemClickListener(this));
    }

    @Override public void initIntentData() {
        type = getIntent().getStringExtra("value");
    }

    /**
     * source picks the API call and callback. 0 and 1 share the first-page friend callback, 2 is
     * the paged agent call, and 3 uses the source-agent call.
     */
    final void loadCircleList(String path, int source) {
        LoadingDialogUtil.show(activity);
        switch (source) {
            case 0:
                PlatformApi.fetchCircleFriends(path, new CircleFriendFirstPageCallback(this));
                break;
            case 1:
                PlatformApi.fetchCircleFriends(path, new CircleFriendFirstPageCallback(this));
                break;
            case 2:
                PlatformApi.getAgents(path, pageNum, new AgentPageCallback(this));
                break;
            case 3:
                PlatformApi.fetchSourceAgents(path, new SourceAgentCallback(this));
                break;
        }
    }

    /**
     * getUserId is used as an index into friends. A value of -1 means there is no row to update;
     * any other value zeroes that row's unread count and redraws the list.
     */
    public void onEvent(RefreshUnreadEvent event) {
        if (DebugLog.isDebug()) {
            DebugLog.logDebug("消息已读刷新了");
        }
        if (-1 != event.getUserId()) {
            friends.get(event.getUserId()).setUnreadMsgNum(0);
            adapter.notifyDataSetChanged();
        }
    }
}
