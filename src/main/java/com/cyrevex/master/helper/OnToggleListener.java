/*
 * Callback that CallbackManager.notifyToggle calls with a list position and the new on/off state.
 */
package com.cyrevex.master.helper;

/**
 * 开关状态回调接口
 */
public interface OnToggleListener {
    void onToggle(int position, boolean on);
}
