/*
 * Implements press-back-twice-to-exit. The first back press sets exitPending, shows the exit_hint
 * toast and posts ExitResetTask on the main looper to run after 2000 ms. A second press inside
 * that window cancels the toast and exits the app through AppManager; once the task has cleared
 * the flag, the cycle starts over.
 */
package com.cyrevex.master.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.cyrevex.master.R;

/**
 * 退出
 */
public class BackPressExitHelper {

    private Context context;

    /**
     * Package-private so ExitResetTask can clear it; true only between a first press and the
     * reset.
     */
    boolean exitPending = false;

    Handler handler;

    Runnable resetTask = new ExitResetTask(this);

    public BackPressExitHelper(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 返回键按下
     */
    public boolean onBackKeyPressed(int keyCode, KeyEvent event) {
        // Returns true only for KEYCODE_BACK, telling the caller the key was consumed; any other
        // key returns false.
        boolean ret = false;
        // 处理返回键事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ret = true;
            if (exitPending) {
                if (AppUtils.toast != null) {
                    AppUtils.toast.cancel();
                }
                // 退出程序
                com.obratra.baselib.view.AppManager.getInstance().exitApp(context);
            } else {
                exitPending = true;
                AppUtils.showToast(context, context.getString(R.string.exit_hint));
                // Each first press posts one reset. The task clears the flag after 2 seconds, so a
                // second press after that gets the hint again.
                handler.postDelayed(resetTask, 2000);
            }
        }
        return ret;
    }
}
