/*
 * Group chat screen with two tabs: a message fragment for the group and a goods fragment for the
 * group owner's id. A ViewPager pages between them and is linked to a TabLayout. The group comes
 * from the "map" intent extra and must be non-null by initData, which reads its name and owner.
 * The title bar's left button goes to CircleFinishListener and the right button to
 * GroupInfoClickListener.
 */
package com.cyrevex.master.moudle.circle;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.model.circle.ChatGroup;
import com.cyrevex.master.moudle.order.OrderPagerAdapter;

import java.util.ArrayList;

public class GroupChatActivity extends BaseActivity {

    private QTitleLayout titleLayout;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ArrayList<Fragment> fragments;
    private OrderPagerAdapter pagerAdapter;
    ChatGroup group;

    /**
     * Tab titles by index; their order must match the fragments added in initData.
     */
    private String[] titles = new String[]{
            "消息",
            "商品"
    };

    @Override public void setLayout() {
        setContentView(R.layout.activity_groupchat_layout);
    }

    @Override public void initViews() {
        titleLayout = findView(R.id.head_view);
        tabLayout = findView(R.id.tab_widget);
        viewPager = findView(R.id.viewpager);
    }

    @Override public void initData() {
        fragments = new ArrayList<>();
        fragments.add(GroupChatFragment.newInstance(group));
        fragments.add(GroupGoodsFragment.newInstance(group.getOwnerId()));
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);

        // Must follow setAdapter, since the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        titleLayout.setMidText(group.getName());
    }

    @Override public void initListeners() {
        titleLayout.setOnLeftImageViewClickListener(new CircleFinishListener(this));
        titleLayout.setOnRightImageViewClickListener(new GroupInfoClickListener(this));
    }

    @Override public void initIntentData() {
        group = (ChatGroup) getIntent().getSerializableExtra("map");
    }
}
