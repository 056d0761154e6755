/*
 * Runs run() at most once per reset, tracked by a state byte: 0 idle, 1 running, 2 finished.
 * Starting from idle runs it, starting while running does nothing, and starting once finished
 * calls finish again. finish runs the stored action and marks the state finished.
 */
package com.obratra.baselib.view.pulltorefresh;

public abstract class StateRunnable implements Runnable {

    private byte state;

    private Runnable action;

    public StateRunnable() {

    }

    public void start() {
        startWith(null);
    }

    public void startWith(Runnable runnable) {
        // A null argument keeps the previously stored action.
        if (runnable != null) action = runnable;
        switch (state) {
            case 0:
                state = 1;
                run();
                return;

            case 2:
                finish();
                return;

            case 1:
                return;

        }
    }

    public void reset() {
        this.state = 0;
    }

    public void finish() {
        final Runnable r = action;
        if (r != null) {
            r.run();
        }
        // The state is set after the action runs, so an action that calls start again sees the
        // earlier state.
        state = 2;
    }

    public void setAction(Runnable action) {
        this.action = action;
    }
}
