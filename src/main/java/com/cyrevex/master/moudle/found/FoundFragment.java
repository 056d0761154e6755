package com.cyrevex.master.moudle.found;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obratra.baselib.view.BaseFragment;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.CallbackManager;
import com.cyrevex.master.model.enetbus.NewNotifycationEvent;
import com.cyrevex.master.model.found.UnReadNotifyNumBean;

/**
 * 发现：商品、订单、钱包提醒和商学院，提醒各带未读数
 */
public class FoundFragment extends BaseFragment {

    private TextView productNum;
    private TextView orderNum;
    private TextView walletNum;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_found_layout, container, false);
    }

    @Override
    public void initView(View view) {
        productNum = findView(R.id.found_product_num);
        orderNum = findView(R.id.found_order_num);
        walletNum = findView(R.id.found_wallet_num);
    }

    @Override
    public void initData() {
        // Counts load once here, then again on unhide and on every new notification event.
        loadUnread();
    }

    @Override
    public void initListener() {
        findView(R.id.found_product).setOnClickListener(new FoundRowClickListener(this, R.string.found_product_ntf));
        findView(R.id.found_order).setOnClickListener(new FoundRowClickListener(this, R.string.found_order_ntf));
        findView(R.id.found_wallet).setOnClickListener(new FoundRowClickListener(this, R.string.found_wallet_ntf));
        findView(R.id.found_college).setOnClickListener(new FoundRowClickListener(this, R.string.found_colledge));
    }

    /**
     * Tabs are hidden and shown, not resumed, so the counts are fetched again when the tab shows.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadUnread();
        }
    }

    /**
     * Unlike onEventMainThread, EventBus runs onEvent on the posting thread. loadUnread only
     * starts a request.
     */
    public void onEvent(NewNotifycationEvent event) {
        loadUnread();
    }

    final void loadUnread() {
        PlatformApi.getUnreadNotifyCount(new FoundUnreadCallback(this));
    }

    /**
     * bean must not be null. Its three counts drive both the labels and the tab's dot; for
     * example, 0, 2, 0 shows only the order badge and turns the dot on.
     */
    final void showUnread(UnReadNotifyNumBean bean) {
        showNum(productNum, bean.getProductNum());
        showNum(orderNum, bean.getOrderNum());
        showNum(walletNum, bean.getWalletNum());
        // The found tab's dot follows the unread notices.
        CallbackManager.getInstance().notifyToggle(2000,
                bean.getProductNum() + bean.getOrderNum() + bean.getWalletNum() > 0);
    }

    private void showNum(TextView view, int num) {
        view.setText(String.valueOf(num));
        // Zero hides the label, so a "0" badge is never shown.
        view.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }
}
