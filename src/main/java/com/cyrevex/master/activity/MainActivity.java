/*
 * Hosts the four-tab home screen. The tab widget calls onTabSelected, which hides every fragment
 * created so far and then, in one transaction, adds the chosen fragment on first use or shows it
 * again. currentIndex records the open tab and is saved and restored with the instance state under
 * the "index" key. On creation the screen registers with the app's activity managers, forces an
 * update check and loads the user profile. On every resume it reapplies the current tab and
 * fetches unread counts for the circle and found tabs until their fragments exist.
 */
package com.cyrevex.master.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.obratra.baselib.view.ActivityStack;
import com.obratra.baselib.view.AppManager;
import com.obratra.baselib.view.OnTabSelectedListener;
import com.obratra.baselib.view.SystemBarTintManager;
import com.obratra.baselib.view.TabWidget;
import com.umeng.update.UmengUpdateAgent;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.BackPressExitHelper;
import com.cyrevex.master.helper.CallbackManager;
import com.cyrevex.master.moudle.circle.CircleFragment;
import com.cyrevex.master.moudle.found.FoundFragment;
import com.cyrevex.master.moudle.index.IndexFragment;
import com.cyrevex.master.moudle.personal.PersonalFragment;
import com.cyrevex.master.api.PlatformApi;

public class MainActivity extends FragmentActivity implements OnTabSelectedListener {

    private static final String TAG = MainActivity.class.getSimpleName();
    public static boolean isForeground = false;
    /** Set while the group list, opened from the circle tab, is up. */
    public static boolean groupListOpen = false;


    private BackPressExitHelper keyHandler;


    TabWidget tabWidget;
    private FragmentManager fragmentManager;
    /**
     * A new transaction is started on every tab switch and is committed at the end of
     * onTabSelected.
     */
    private FragmentTransaction transaction;
    private IndexFragment indexFragment;
    CircleFragment circleFragment;
    FoundFragment foundFragment;
    private FrameLayout centerLayout;

    private View overlayView;

    private PersonalFragment personalFragment;

    /**
     * 0 is the home tab, 1 circle, 2 found and 3 personal. Any other value hides every tab and is
     * still stored here.
     */
    public int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_layout);
        AppManager.getInstance().addActivity(this);
        // The push code posts to the top screen's UI thread, which is this one while it is alone.
        ActivityStack.getInstance().push(this);
        // Runs an update check each time this screen is created.
        UmengUpdateAgent.forceUpdate(this);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarColor(int resId) {
        // From API 19 the status bar is made translucent and tinted with the given color. On older
        // versions the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setTintColor(getResources().getColor(resId));
            tintManager.setTintEnabled(true);
        }
    }



    private void initView() {
        centerLayout = (FrameLayout) findViewById(R.id.center_layout);

        keyHandler = new BackPressExitHelper(this);

        tabWidget = (TabWidget) findViewById(R.id.tab_widget);
        tabWidget.setOnTabSelectedListener(this);

        fragmentManager = getSupportFragmentManager();

        overlayView = findViewById(R.id.view_show);

        CallbackManager.getInstance().setToggleListener(new MainTabListener(this));

        // The profile is requested once per creation, and the result goes to MainUserCallback with
        // this screen.
        loadBaseInfo();
    }

    final void loadFoundData() {
        PlatformApi.getUnreadNotifyCount(new MainUnreadNotifyCallback(this));
    }


    final void loadCircleData() {
        PlatformApi.getGroupMessageCount(new MainUnreadChatCallback(this));
    }

    private void loadBaseInfo() {
        PlatformApi.getProfile(new MainUserCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the stored tab to both the fragments and the tab bar. onRestoreInstanceState
        // runs before onResume, so a restored index is what gets shown.
        onTabSelected(currentIndex);
        tabWidget.selectTab(this, currentIndex);
        // A null fragment means that tab has not been opened yet, so its unread count is fetched
        // here. Once the tab has been opened, these calls stop.
        if (circleFragment == null) {
            loadCircleData();
        }

        if (foundFragment == null) {
            loadFoundData();
        }
    }

    @Override
    public void onTabSelected(int target) {

        transaction = fragmentManager.beginTransaction();
        // Hiding every created fragment first ensures that only the selected one is visible after
        // the commit.
        hideAllFragments(transaction);
        switch (target) {
            case 0:
                setStatusBarColor(R.color.base_color);
                // A fragment is created and added only on its first selection. A non-null
                // reference records that it was already added, so later selections just show it.
                if (indexFragment == null) {
                    indexFragment = new IndexFragment();
                    transaction.add(R.id.center_layout, indexFragment);
                } else {
                    transaction.show(indexFragment);
                }
                break;

            case 1:
                setStatusBarColor(R.color.base_color);
                if (circleFragment == null) {
                    circleFragment = new CircleFragment();
                    transaction.add(R.id.center_layout, circleFragment);
                } else {
                    transaction.show(circleFragment);
                }
                break;

            case 2:
                setStatusBarColor(R.color.base_color);
                if (foundFragment == null) {
                    foundFragment = new FoundFragment();
                    transaction.add(R.id.center_layout, foundFragment);
                } else {
                    transaction.show(foundFragment);
                }
                break;

            case 3:
                // The personal tab uses a white status bar, while the other three tabs use the
                // base color.
                setStatusBarColor(R.color.white_nor);
                if (personalFragment == null) {
                    personalFragment = new PersonalFragment();
                    transaction.add(R.id.center_layout, personalFragment);
                } else {
                    transaction.show(personalFragment);
                }
                break;
        }
        currentIndex = target;
        // commitAllowingStateLoss lets a tab switch commit even after the state has been saved,
        // but such a change may be lost if the activity is later recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Tabs that have never been opened are still null and are skipped.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (indexFragment != null) {
            transaction.hide(indexFragment);
        }

        if (circleFragment != null) {
            transaction.hide(circleFragment);
        }

        if (personalFragment != null) {
            transaction.hide(personalFragment);
        }
        if (foundFragment != null) {
            transaction.hide(foundFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key event, not only back, goes to the helper, and its return value decides whether
        // the key counts as handled.
        return keyHandler.onBackKeyPressed(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the tab index is written, under "index", and onRestoreInstanceState reads it back.
        outState.putInt("index", currentIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // getInt returns 0 when the key is missing, so the home tab is the fallback.
        currentIndex = savedInstanceState.getInt("index");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 201 with RESULT_OK refreshes the home tab. A screen recreated meanwhile has no
        // home tab yet; the one onResume creates loads its data itself.
        if (requestCode == 201 && resultCode == RESULT_OK && indexFragment != null) {
            indexFragment.refreshData();
        }
    }
}
