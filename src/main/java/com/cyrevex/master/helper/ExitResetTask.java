/*
 * Runnable that BackPressExitHelper schedules 2 seconds after a first back press. It clears
 * exitPending so the next press shows the hint again, and removes any still-pending posts of the
 * helper's reset task.
 */
package com.cyrevex.master.helper;

/**
 * 两次后退后Exit提示恢复重置
 */
class ExitResetTask implements Runnable {

    // 所属的退出帮助类
    final BackPressExitHelper helper;

    ExitResetTask(BackPressExitHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.exitPending = false;
        helper.handler.removeCallbacks(helper.resetTask);
    }

}
