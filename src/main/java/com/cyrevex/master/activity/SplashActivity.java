/*
 * Guide screen with a transparent status bar that scrolls four drawables in a GuideBanner. Its
 * jump action is handled by SplashBannerListener, which receives this screen.
 */
package com.cyrevex.master.activity;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.animation.ScaleAnimator;
import com.cyrevex.master.R;
import com.cyrevex.master.moudle.banner.GuideBanner;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity {

    private GuideBanner guideBanner;

    @Override
    public void initLayout() {
        // The status bar color is applied before the content view is set.
        setStatusBarColor(android.R.color.transparent);
        setContentView(R.layout.activity_splash_layout);
    }

    @Override
    public void initView() {
        guideBanner = (GuideBanner) findViewById(R.id.sgb);
        // Indicator dots are 6 by 6 with a gap of 12 and a corner radius of 3.5, and they animate
        // with ScaleAnimator. The bar has 20 padding above and below, and scrolling starts once
        // the source is set.
        guideBanner.setIndicatorWidth(6.0F).setIndicatorHeight(6.0F).setIndicatorGap(12.0F)
                .setIndicatorCornerRadius(3.5f).setIndicatorAnimClass(ScaleAnimator.class)
                .setBarPadding(0.0F, 20.0F, 0.0F, 20.0F).setSource(getGuideImages()).startScroll();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        guideBanner.setOnJumpClickL(new SplashBannerListener(this));
    }

    /**
     * Static and built fresh on each call, so every caller gets its own list in order from page 1
     * to page 4.
     */
    public static ArrayList<Integer> getGuideImages(){
        ArrayList<Integer> resIds = new ArrayList<Integer>();
        resIds.add(R.drawable.page_guide1);
        resIds.add(R.drawable.page_guide2);
        resIds.add(R.drawable.page_guide3);
        resIds.add(R.drawable.page_guide4);
        return resIds;
    }

    @Override
    public void afterInit() {

    }
}
