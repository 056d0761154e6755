/*
 * An ExpandableListView that sets itself as its own scroll listener and calls onLoadMore when
 * scrolling comes to rest with the last row visible. The caller must enable this with setCanload.
 * The loading flag is set after each callback and cleared only by finishLoading, which stops
 * further callbacks until the caller says the load is done. Any later setOnScrollListener call
 * from outside replaces this listener.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * <p>
 * 描述：添加滑动到底部滑动监听的ExpnadaleListView
 */
public class LoadMoreExpandaleListView extends ExpandableListView implements
        AbsListView.OnScrollListener {
    private ExpandableLoadMoreListener loadMoreListener;
    private boolean loading = false;

    private boolean canload = false;

    public LoadMoreExpandaleListView(Context context) {
        super(context);
        registerScrollListener();
    }

    public LoadMoreExpandaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerScrollListener();
    }

    public LoadMoreExpandaleListView(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        registerScrollListener();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // All four conditions must hold. An empty list has a count of 0, so the last row test
        // compares against -1.
        if (canload
                && view.getLastVisiblePosition() == (view.getCount() - 1) // 判断ListView是否已滑到最后一行
                && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && !loading) {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
                // The flag is set only when a listener exists, so scrolling without one never
                // blocks a later load.
                loading = true;
            }
        }
    }

    /**
     * The end-of-list check runs only in onScrollStateChanged, so nothing is needed per scroll
     * frame.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

    }

    // 添加Scroll监听
    private void registerScrollListener() {
        this.setOnScrollListener(this);
    }

    /**
     * 告知当前列表是否可以加载数据了
     * (在回调监听后,onScrollStateChanged方法中的判断必须有这个判断为true才会响应监听)
     *
     * @param canload true:表示可以加载数据|false:维持现状
     */
    public void setCanload(boolean canload) {
        this.canload = canload;
    }

    // 添加ListView到底部监听事件
    public void setOnLoadMoreListener(ExpandableLoadMoreListener listener) {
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
