/*
 * A singly linked list of PullCallback listeners that is itself a PullCallback. Each event is
 * forwarded to every node's listener in the order the listeners were added. The head node starts
 * empty and takes the first listener. Later listeners are appended as new nodes, unless a node
 * passed during the walk already holds that same listener.
 */
package com.obratra.baselib.view.pulltorefresh;

import com.obratra.baselib.view.pulltorefresh.indicator.PullIndicator;

class ListenerChain implements PullCallback {
    
    private boolean contains(PullCallback listener) {
        // Matches by identity (==), not equals, so only the very same object counts as a
        // duplicate.
        return this.listener != null && this.listener == listener;
    }
    
    private ListenerChain() {
    }
    
    private PullCallback listener;
    
    public boolean hasListener() {
        return listener != null;
    }
    
    private PullCallback getListener() {
        return this.listener;
    }
    
    private ListenerChain next;
    
    public static void add(ListenerChain chain, PullCallback listener) {
        // A null chain or a null listener is silently ignored.
        if (listener == null || chain == null) return;
        if (chain.listener == null) {
            chain.listener = listener;
            return;
        }
        // Each node is checked on the way down, so a listener already anywhere in the chain is
        // never added twice.
        while (!chain.contains(listener)) {
            if (chain.next != null) {
                chain = chain.next;
            } else {
                ListenerChain node = new ListenerChain();
                node.listener = listener;
                chain.next = node;
                break;
            }
        }
    }
    
    public static ListenerChain create() {
        return new ListenerChain();
    }

    @Override
    public void onPull(PtrFrameLayout frameLayout) {
        ListenerChain l = this;
        // The do-while always visits the head, and a node with no listener is skipped instead of
        // ending the walk.
        do {
            final PullCallback c = l.getListener();
            if (c != null) c.onPull(frameLayout);
            l = l.next;
        } while (l != null);
    }

    @Override
    public void onRelease(PtrFrameLayout frameLayout) {
        ListenerChain l = this;
        // Here the walk ends at once if the head has no listener. The other events walk the chain
        // regardless.
        if (!hasListener()) return;
        do {
            final PullCallback c = l.getListener();
            if (c != null) c.onRelease(frameLayout);
            l = l.next;
        } while (l != null);
    }

    @Override
    public void onRefresh(PtrFrameLayout frameLayout) {
        ListenerChain l = this;
        do {
            final PullCallback c = l.getListener();
            if (c != null) c.onRefresh(frameLayout);
            l = l.next;
        } while (l != null);
    }

    @Override
    public void onReset(PtrFrameLayout frameLayout) {
        ListenerChain l = this;
        do {
            final PullCallback c = l.getListener();
            if (c != null) c.onReset(frameLayout);
            l = l.next;
        } while (l != null);
    }

    @Override
    public void onScroll(PtrFrameLayout frameLayout, boolean isOnScreen, byte offsetToLoadMore, PullIndicator pullIndicator) {
        ListenerChain l = this;
        do {
            final PullCallback c = l.getListener();
            if (c != null) c.onScroll(frameLayout, isOnScreen, offsetToLoadMore, pullIndicator);
            l = l.next;
        } while (l != null);
    }
}
