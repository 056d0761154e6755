package com.cyrevex.master.helper;

/**
 * Item操作回调
 */
public interface OnItemActionListener {
    /**
     * Item操作
     */
    void onItemAction(Object object, int action);
}
