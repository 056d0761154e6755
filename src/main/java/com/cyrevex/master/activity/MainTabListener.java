package com.cyrevex.master.activity;

import com.cyrevex.master.helper.OnToggleListener;

/**
 * Turns the pushes' toggles into tab dots: 1000 (friend chat) and 3000 (group chat) on the circle
 * tab, 2000 (notices) on the found tab.
 */
class MainTabListener implements OnToggleListener {
    final MainActivity activity;
    /** a friend chat toggle stays on the circle dot when the group count (3000) comes back 0 */
    boolean friendChatOn;

    MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(int position, boolean on) {
        // Example: 1000 on, then 3000 off: the dot stays because friendChatOn is true. A later
        // 1000 off turns the dot off.
        if (position == 1000) friendChatOn = on;
        // Every position other than 2000 maps to tab 1.
        activity.tabWidget.setIndicatorVisible(activity, position == 2000 ? 2 : 1, on || position == 3000 && friendChatOn);
    }
}
