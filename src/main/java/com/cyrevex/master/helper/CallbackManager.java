/*
 * Lazily creates a single instance that holds at most one toggle listener and one item-action
 * listener. Each setter replaces the previous listener, passing null detaches it, and the notify
 * methods forward to the current listener or do nothing when none is set.
 */
package com.cyrevex.master.helper;

/**
 * 回调管理
 */
public class CallbackManager {

    private static CallbackManager instance;

    private OnToggleListener toggleListener;
    private OnItemActionListener itemListener;

    public static CallbackManager getInstance() {
        if (instance == null) {
            instance = new CallbackManager();
        }
        return instance;
    }

    public void setToggleListener(OnToggleListener listener) {
        toggleListener = listener;
    }

    /**
     * Events sent while no listener is registered are dropped, not queued.
     */
    public void notifyToggle(int position, boolean isChecked) {
        if (toggleListener != null) {
            toggleListener.onToggle(position, isChecked);
        }
    }

    public void setItemListener(OnItemActionListener listener) {
        itemListener = listener;
    }

    public void notifyItemAction(Object object, int action) {
        if (itemListener != null) {
            itemListener.onItemAction(object, action);
        }
    }

}
