/*
 * One tab of the order list screen, showing orders filtered by the type given to newInstance.
 * initData connects an OrderListAdapter to the orders list and loads the first page.
 * OrderListCallback fills orders and total, and OrderLoadMoreListener steps offset by 10 per page.
 * OrderRefreshHandler and OrderEventListener reset offset to 0 and reload. These helpers read and
 * write the package fields directly.
 */
package com.cyrevex.master.moudle.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.CallbackManager;
import com.cyrevex.master.model.order.Order;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment {

	OrderListAdapter orderAdapter;
	LoadMoreListView listView;
	PtrClassicFrameLayout refreshLayout;
	LinearLayout emptyTipView;

	/**
	 * The tab kind comes from the arguments; statusName maps it to the server filter, and
	 * OrderEventListener uses it to choose which tabs reload.
	 */
	int type;
	/**
	 * Row offset of the next request, moving in steps of 10; 0 means the next reply replaces the
	 * list.
	 */
	int offset = 0;
	/**
	 * Total row count reported by the last successful reply, compared against orders.size() before
	 * loading more.
	 */
	int total = 0;
	/**
	 * The adapter reads this same list instance, so edits here show after notifyDataSetChanged.
	 */
	List<Order> orders = new ArrayList<Order>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are set only by newInstance; a fragment created any other way has none, and
		// this line throws.
		type = this.getArguments().getInt("type");
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_order_layout, null);
	}

	public static OrderListFragment newInstance(int type) {
		OrderListFragment fragment = new OrderListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void initView(View view) {
		listView = findView(R.id.lv_all);
		refreshLayout = findView(R.id.pf_all);
		emptyTipView = findView(R.id.order_tip);
		listView.setCanload(true);
		refreshLayout.disableWhenHorizontalMove(true);
	}

	@Override
	public void initData() {
		// Uses listView from initView, so initView must have run first.
		orderAdapter = new OrderListAdapter(activity, orders);
		listView.setAdapter(orderAdapter);
		orderAdapter.setDeleteListener(new OrderRemovedListener(this));
		loadOrders();
	}

	final void loadOrders() {
		// Requests the page at the current offset with this tab's status filter.
		PlatformApi.searchMySaleOrders(offset, new OrderListCallback(this), statusName(type));
	}

	// maps the tab type to the order status filter; null means all orders
	private String statusName(int type) {
		// Any other type, including 0, keeps null.
		String name = null;
		switch (type) {
		case 1:
			name = "NEW";
			break;
		case 2:
			name = "PAID";
			break;
		case 3:
			name = "SHIPPED";
			break;
		}
		return name;
	}

	@Override
	public void initListener() {
		listView.setOnItemClickListener(new OrderItemClickListener(this));
		listView.setOnLoadMoreListener(new OrderLoadMoreListener(this));
		refreshLayout.setPtrHandler(new OrderRefreshHandler(this));
		// Each tab sets itself as the item listener; the last one kept passes the actions to every tab.
		CallbackManager.getInstance().setItemListener(new OrderEventListener(this));
	}
}
