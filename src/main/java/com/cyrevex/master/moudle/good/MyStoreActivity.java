/*
 * Shows the signed-in user's own store: a header with nickname, avatar, agent-level tag and order
 * stats, plus two tabs, each a MyStoreFragment built with index 0 or 1. The header text and image
 * come from the application's current user. The stats are fetched through PlatformApi and come
 * back through MyStoreStatsCallback into showStats. Every touch is also fed to a GestureDetector,
 * so a vertical fling anywhere on the screen shows or hides the header.
 */
package com.cyrevex.master.moudle.good;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.model.good.StoreStats;
import com.cyrevex.master.helper.AppUtils;

import java.util.ArrayList;

public class MyStoreActivity extends BaseActivity implements
        GestureDetector.OnGestureListener {

    CircleImageView avatar;
    QTitleLayout titleLayout;
    TextView nameView, balanceView, monthAmountView, monthCountView;
    ImageView levelIcon;
    LinearLayout topLayout;

    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * The tab titles follow the fragment order in initViews: index 0 gets the first title and
     * index 1 the second.
     */
    private String[] titles = {"代理商品  ", "自营商品  "};

    GoodsPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments;
    private GestureDetector gestureDetector;

    @Override
    public void initContentView() {
        setStatusBarColor(android.R.color.transparent);
        setContentView(R.layout.activity_mystore_layout);
    }

    @Override
    public void initViews() {
        titleLayout = findView(R.id.titleView);
        avatar = findView(R.id.iv_head);
        nameView = findView(R.id.tv_name);
        balanceView = findView(R.id.tv_totalBalance);
        monthAmountView = findView(R.id.tv_monthOrderAmount);
        monthCountView = findView(R.id.tv_monthOrderCount);
        levelIcon = findView(R.id.im_type);
        topLayout = findView(R.id.ll_top);

        tabLayout = findView(R.id.tab_top);
        viewPager = findView(R.id.viewpager);
        fragments = new ArrayList<>();
        fragments.add(MyStoreFragment.newInstance(0));
        fragments.add(MyStoreFragment.newInstance(1));
        pagerAdapter = new GoodsPagerAdapter(getSupportFragmentManager(),
                fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
        nameView.setText(CyrevexAplication.getInstance().getUser().getNickname() + "的店铺");
        updateLevelIcon();
        ImageLoader.getInstance().displayImage(CyrevexAplication.getInstance().getUser()
                .getPhoto(), avatar,
                AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
        loadStats();
    }

    /**
     * Each of four level codes picks one tag drawable. Any other code leaves the image the layout
     * already shows.
     */
    private void updateLevelIcon() {
        int code = CyrevexAplication.getInstance().getUser().getAgentLevel().getCode();
        Drawable drawable = null;
        switch (code) {
            case 3001:
                drawable = getResources().getDrawable(R.drawable.ic_grandmaster_tag);
                break;
            case 3003:
                drawable = getResources().getDrawable(R.drawable.ic_master_tag);
                break;
            case 3002:
                drawable = getResources().getDrawable(R.drawable.ic_obm_tag);
                break;
            case 3000:
                drawable = getResources().getDrawable(R.drawable.ic_proteges_tag);
                break;
        }
        if (drawable != null) levelIcon.setImageDrawable(drawable);
    }

    @Override
    public void initListeners() {
        // Created here, so dispatchTouchEvent depends on initListeners having run before any touch
        // arrives.
        gestureDetector = new GestureDetector(this);
        titleLayout.setOnLeftImageViewClickListener(new MyStoreBackListener(this));
    }

    @Override
    public void initParams() {
    }

    private void loadStats() {
        PlatformApi.getStoreStats(new MyStoreStatsCallback(this));
    }

    void showStats(StoreStats storeStats) {
        balanceView.setText(AppUtils.formatMoney(storeStats.getTotalOrderAmount()));
        monthAmountView.setText(AppUtils.formatMoney(storeStats.getMonthOrderAmount()));
        // The count is turned into a string because setText with a plain int would be read as a
        // string resource id.
        monthCountView.setText(storeStats.getMonthOrderCount() + "");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs the detector before normal dispatch and ignores its result. Flings are therefore
        // seen even when the pager or its lists consume the touch, and no event is swallowed.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Apart from onFling, every gesture callback returns false or does nothing.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // swipe down shows the store header, swipe up hides it
        float deltaY = e2.getY() - e1.getY();
        // Example: a fling from y 300 to y 450 gives deltaY 150 and shows the header, and one from
        // 450 to 300 gives -150 and hides it. Any move within 100 pixels either way changes
        // nothing.
        if (deltaY > 100) {
            topLayout.setVisibility(View.VISIBLE);
        } else if (deltaY < 0 && -deltaY > 100) {
            topLayout.setVisibility(View.GONE);
        }

        // Returning false leaves the fling unclaimed, and dispatchTouchEvent ignores the result
        // anyway.
        return false;
    }
}
