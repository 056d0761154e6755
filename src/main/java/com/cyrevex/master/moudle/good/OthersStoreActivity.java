/*
 * Shows another user's store: a header with shop image, name, level tag and counts, and a paged
 * list of that store's products in a pull-to-refresh layout. initParams takes the type and user id
 * from a map in the intent. initData builds the adapter with that type and calls loadProducts,
 * whose OthersStoreCallback receives the activity and can fill the header through showStoreData.
 * Type 3 hides the message button and passes the store's contact data to GroupMemberDatabase.
 * Vertical flings toggle the header, and onEvent syncs agent changes made on the detail screen.
 */
package com.cyrevex.master.moudle.good;

import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewUtils;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.model.enetbus.ProductAgentChangedEvent;
import com.cyrevex.master.model.good.HisStoreData;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.GroupMemberDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OthersStoreActivity extends BaseActivity implements
		GestureDetector.OnGestureListener {

	CircleImageView avatar;
	QTitleLayout titleLayout;
	TextView nameView, messageButton, productNumView, monthAmountView,
			monthCountView;
	ImageView levelIcon;
	
	LinearLayout topLayout;
	LoadMoreListView listView;
	PtrClassicFrameLayout refreshLayout;

	HistoryProductAdapter adapter;
	List<Product> products = new ArrayList<>();
	/**
	 * Raw Map from the intent extra "map". It must hold an Integer under "type" and a String under
	 * "userid".
	 */
	private Map params;
	private GestureDetector gestureDetector;
	String userId;
	/**
	 * page is the value loadProducts sends. These package-private fields, like the list, can be
	 * changed by the listener classes built with this activity.
	 */
	int type = 0, page = 0, total = 0;
	HisStoreData storeData;

	@Override
	public void initContentView() {
		setStatusBarColor(R.color.white_nor);
		setContentView(R.layout.activity_othserstore_layout);
	}

	@Override
	public void initViews() {
		titleLayout = findView(R.id.titleView);
		avatar = findView(R.id.iv_head);
		nameView = findView(R.id.tv_name);
		messageButton = findView(R.id.tv_sendmessage);
		productNumView = findView(R.id.tv_productNum);
		monthAmountView = findView(R.id.tv_monthOrderAmount);
		monthCountView = findView(R.id.tv_monthOrderCount);
		listView = findView(R.id.lv_all);
		refreshLayout = findView(R.id.pf_all);
		topLayout = findView(R.id.ll_top);
		levelIcon = findView(R.id.im_type);
	}

	@Override
	public void initData() {
		// Uses type and products, so initParams must have run first. The adapter shares the
		// products list, so edits to that list show after notifyDataSetChanged.
		adapter = new HistoryProductAdapter(products, activity, type);
		listView.setAdapter(adapter);
		loadProducts();
		listView.setCanload(true);
		if (type == 3)
			ViewUtils.hide(messageButton);
	}

	@Override
	public void initListeners() {
		gestureDetector = new GestureDetector(this);
		messageButton.setOnClickListener(new ContactSellerListener(this));
		listView.setOnItemClickListener(new OthersItemClickListener(this));
		listView.setOnLoadMoreListener(new OthersLoadMoreListener(this));
		refreshLayout.setPtrHandler(new OthersRefreshListener(this));
		titleLayout.setOnLeftImageViewClickListener(new OthersBackListener(this));
	}

	@Override
	public void initParams() {
		params = (Map) getIntent().getSerializableExtra("map");
		// If the extra is missing, params is null and this line throws. A missing "type" entry
		// also throws when it is unboxed.
		type = (Integer) params.get("type");
		userId = (String) params.get("userid");
	}
	
	final void loadProducts() {
		PlatformApi.getOtherShopProducts(userId, page,
				new OthersStoreCallback(this));
	}

	void showStoreData(HisStoreData data) {
		ImageLoader.getInstance().displayImage(data.getShopImage(), avatar,
				AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
		// Only for type 3 are the store's cellphone, shop image and nickname handed to
		// GroupMemberDatabase.updateMemberInfo.
		if (type == 3) {
			GroupMemberDatabase.getInstance().updateMemberInfo(
					data.getCellphone(), data.getShopImage(),
					data.getNickname());
		}
		nameView.setText(data.getShopName());
		// Numbers are appended to an empty string so that setText treats them as text, not as
		// resource ids.
		productNumView.setText(data.getProductNum() + "");
		monthAmountView.setText(AppUtils.formatMoney(data.getMonthAmount()));
		monthCountView.setText(data.getAgentNum() + "");
		updateLevelIcon(data.getAgentLevel().getCode());
	}

	/**
	 * Same mapping as the own-store screen: four codes each pick a tag drawable, and other codes
	 * keep the current image.
	 */
	private void updateLevelIcon(final int code) {
		Drawable drawable = null;
		switch (code) {
		case 3001:
			drawable = getResources().getDrawable(R.drawable.ic_grandmaster_tag);
			break;
		case 3003:
			drawable = getResources().getDrawable(R.drawable.ic_master_tag);
			break;
		case 3002:
			drawable = getResources().getDrawable(R.drawable.ic_obm_tag);
			break;
		case 3000:
			drawable = getResources().getDrawable(R.drawable.ic_proteges_tag);
			break;
		}
		if (drawable != null) levelIcon.setImageDrawable(drawable);
	}

	public void onEvent(ProductAgentChangedEvent event) {
		if (event == null)
			return;
		for (Product pr : products) {
			// Stops at the first product with the same id, and nothing is redrawn when no row
			// matches.
			if (pr.getProductId() == event.getProduct().getProductId()) {
				pr.setAgented(event.getProduct().isAgented());
				adapter.notifyDataSetChanged();
				break;
			}
		}
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// the header only toggles when the list has more than four products
		float deltaY = e2.getY() - e1.getY();
		// Example: with 5 products, a fling from y 200 to y 350 (deltaY 150) shows the header.
		// With 4 or fewer products, no fling changes it.
		if (deltaY > 100) {
			if (products.size() > 4){
				topLayout.setVisibility(View.VISIBLE);
			}
		} else if (deltaY < 0 && -deltaY> 100) {
			if (products.size() > 4)
				topLayout.setVisibility(View.GONE);
		}

		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch reaches the detector before normal dispatch, and only the normal dispatch
		// result is returned, so the list still scrolls while flings are still seen.
		gestureDetector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

}
