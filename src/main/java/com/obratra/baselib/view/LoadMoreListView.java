/*
 * A ListView that calls OnLoadMoreListener.onLoadMore once scrolling stops with its last row on
 * screen. setCanload must be true first. Each callback sets loading, and no further callbacks fire
 * until finishLoading clears it. The view registers itself as its own OnScrollListener, so setting
 * another scroll listener turns this off.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * <p>
 * 描述：添加滑动到底部滑动监听的ListView
 */
public class LoadMoreListView extends ListView implements
        AbsListView.OnScrollListener {
    private OnLoadMoreListener loadMoreListener;
    private boolean loading = false;

    private boolean canload = false;

    public LoadMoreListView(Context context) {
        super(context);
        registerScrollListener();
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerScrollListener();
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerScrollListener();
    }

    // 添加Scroll监听
    private void registerScrollListener() {
        this.setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The row test uses getCount, which includes header and footer views, so a footer must
        // also be visible to trigger.
        if (canload
                && view.getLastVisiblePosition() == (view.getCount() - 1) // 判断ListView是否已滑到最后一行
                && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && !loading) {
            if (this.loadMoreListener != null) {
                loadMoreListener.onLoadMore();
                // loading is set only after a listener was actually called.
                loading = true;
            }
        }
    }

    /**
     * Per-frame scroll updates are ignored; only the move to the idle state triggers a load.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {

    }

    /**
     * 告知当前列表是否可以加载数据了
     * (在回调监听后,onScrollStateChanged方法中的判断必须有这个判断为true才会响应监听)
     */
    public void setCanload(boolean canload) {
        this.canload = canload;
    }

    // 添加ListView到底部监听事件
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * 设置加载结束,可以进行下一次加载
     */
    public void finishLoading() {
        this.loading = false;
    }

    /**
     * 返回当前对象是否正在加载数据中
     */
    public boolean isLoading() {
        return loading;
    }

}
