/*
 * Builds the home screen: a pull-to-refresh layout holding an article banner, a menu grid and
 * income figures. initData picks grid titles and icons from the user's agent level code, then
 * calls loadHomeData. Its HomeRequestCallback stores the response in homeBean and calls
 * renderBanner and renderStats. Grid taps reach onGridItemClick through IndexItemClickListener,
 * which maps each position to a screen differently for facilitators and for other users, so the
 * order of the resource arrays has to match those switch cases. Pull-to-refresh and refreshData
 * reload the same data.
 */
package com.cyrevex.master.moudle.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.QGridView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.activity.ApprenticeActivity;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.index.NativeHomeBean;
import com.cyrevex.master.moudle.banner.AdBanner;
import com.cyrevex.master.moudle.banner.BannerItem;
import com.cyrevex.master.moudle.good.GoodsActivity;
import com.cyrevex.master.moudle.good.MyStoreActivity;
import com.cyrevex.master.moudle.good.OthersStoreActivity;
import com.cyrevex.master.moudle.order.OrderListActivity;
import com.cyrevex.master.moudle.wallet.WalletActivity;
import com.cyrevex.master.moudle.webview.BaseWebview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 * <p/>
 */
public class IndexFragment extends BaseFragment {
	/**
	 * Package-private so that IndexRefreshHandler and HomeRequestCallback can end the refresh
	 * animation.
	 */
	PtrClassicFrameLayout refreshLayout;
	private QGridView gridView;

	private TextView inviteText;
	private TextView incomeAllText;
	private TextView saleTodayText;
	private TextView inviteEditText;
	private RelativeLayout incomeAllLayout;
	private LinearLayout saleDayLayout;
	private LinearLayout dayTeamLayout;

	private AdBanner banner;

	private IndexMenuAdapter adapter;
	/**
	 * Holds the grid titles shown by the adapter. renderStats overwrites entry 4 in place and then
	 * notifies the adapter.
	 */
	private String[] titles;
	/**
	 * Holds the latest home response. It is null until a request succeeds, and grid taps are
	 * dropped while it is null.
	 */
	NativeHomeBean homeBean;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_index_layout, null);
	}

	@Override
	public void initViews(View rootView) {
		refreshLayout = findView(R.id.pf_all);
		gridView = findView(R.id.grid_view_home);
		inviteText = findView(R.id.tv_invite);
		incomeAllText = findView(R.id.income_all);
		saleTodayText = findView(R.id.sale_money_tody);
		inviteEditText = findView(R.id.tv_invite_edit);
		banner = findView(R.id.banner);
		incomeAllLayout = findView(R.id.income_all_rel);
		saleDayLayout = findView(R.id.saleday_ll);
		dayTeamLayout = findView(R.id.dayteam_ll);
	}

	@Override
	public void initData() {

		// When no user is stored, no titles or adapter are created here.
		if (CyrevexAplication.getInstance().getUser() != null) {
			if (CyrevexAplication.getInstance().getUser().getAgentLevel()
					.getCode() == 3004) {
				// Code 3004 selects the agent menu arrays and the invite-count label. Every other
				// code gets the saler menu and the team award label.
				titles = getResources().getStringArray(R.array.agent_index);
				inviteText.setText(getString(R.string.string_invite_num));
				adapter = new IndexMenuAdapter(R.array.agent_images,
						titles, activity);
			} else {
				inviteText.setText(getString(R.string.team_award));
				titles = getResources()
						.getStringArray(R.array.saler_index);
				adapter = new IndexMenuAdapter(R.array.saler_images,
						titles, activity);
			}

		}
		gridView.setAdapter(adapter);

		loadHomeData();
	}

	// 注册事件监听器
	@Override
	public void setListeners() {

		refreshLayout.setPtrHandler(new IndexRefreshHandler(this));
		gridView.setOnItemClickListener(new IndexItemClickListener(this));
	
		incomeAllLayout.setOnClickListener(new WalletClickListener(this));
		saleDayLayout.setOnClickListener(new SaleDayClickListener(this));
		dayTeamLayout.setOnClickListener(new DayTeamClickListener(this));
	}

	
	/** 处理表格点击 **/
	void onGridItemClick(int position) {

		// homeBean and its facilitator flag are non-null here because IndexItemClickListener
		// checks both before calling.
		if (homeBean.getIsFacilitator()) {
			
			// 我是促进师
			switch (position) {
			case 0: // 分享商品
				// Sharing is offered only while the user's invite code count is above zero.
				// Otherwise a toast reports that none are left.
				if (CyrevexAplication.getInstance().getUser().getInviteCodeNum() > 0) {

					AppUtils.showShareDialog(activity, null);
				} else {
					AppUtils.showToast(activity,
							getString(R.string.invite_no_num));
				}

				break;
			case 1: // 我的小店
				ActivityJumper.startActivity(activity, MyStoreActivity.class);
				break;
			case 2: // 我的订单
				ActivityJumper.startActivity(activity, OrderListActivity.class);
				break;
			case 3:
				// Opens the master's store only for a non-null, non-zero master id. The id is
				// passed as a string under "userid", together with type 1.
				if (homeBean.getMasterId() != null
						&& homeBean.getMasterId() != 0) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("userid", homeBean.getMasterId() + "");
					map.put("type", 1);
					ActivityJumper.startActivityWithMap(activity, map,
							OthersStoreActivity.class);
				}
				break;
			case 4:// 我的钱包
				ActivityJumper.startActivity(activity, WalletActivity.class);
				break;
			case 5:// 成为代理

				ActivityJumper.startActivityWithString(activity,
						"http://app.example/v2/mobile/joinus.html",
						BaseWebview.class);
				break;
			default:

				break;

			}

		} else {
			switch (position) {
			case 0: // 我的小店
				ActivityJumper.startActivity(activity, MyStoreActivity.class);
				break;
			case 1: // 我的订单
				ActivityJumper.startActivity(activity, OrderListActivity.class);
				break;
			case 2: // 我的团队

				ActivityJumper.startActivity(activity, MyTeamActivity.class);
				break;
			case 3: // 主打项目
				ActivityJumper.startActivity(activity, GoodsActivity.class);
				break;
			case 4:// 我的老师
				// With a master, this position opens that master's store. Without one, it starts
				// ApprenticeActivity for a result.
				if (homeBean.getHasMaster()) {
					if (homeBean.getMasterId() != null
							&& homeBean.getMasterId() != 0) {
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("userid", homeBean.getMasterId() + "");
						map.put("type", 1);
						ActivityJumper.startActivityWithMap(activity, map,
								OthersStoreActivity.class);

					}
				} else {
					ActivityJumper.startActivityForResult(activity,
							ApprenticeActivity.class);

				}

				break;
			case 5:// 我要销售

				if (CyrevexAplication.getInstance().getUser()
						.getInviteCodeNum() > 0) {

					AppUtils.showShareDialog(activity, null);

				} else {
					AppUtils.showToast(activity,
							getString(R.string.invite_no_num));
				}

			default:

				break;
			}

		}

	}

	/**
	 * Shared by the first load, pull-to-refresh and refreshData. The response arrives later in
	 * HomeRequestCallback.
	 */
	final void loadHomeData() {

		PlatformApi.getNativeHome(new HomeRequestCallback(this));

	}
 void renderBanner(NativeHomeBean bean){
 
	 List<BannerItem> bannerItems = new ArrayList<BannerItem>();
		// Builds one banner item per article, in article order, so a slide position equals the
		// article index that ArticleClickListener reads.
		for (int i = 0; i < bean.getArticles().size(); i++) {
			BannerItem item = new BannerItem();
			item.setImgUrl(bean.getArticles().get(i).getArticleImage());
			bannerItems.add(item);
		}
		// A single article turns off auto-scroll and hides the indicator. Any other count, zero
		// included, takes the else branch and auto-scrolls.
		if(bean.getArticles().size() == 1){
			banner.setAutoScrollEnable(false);
			banner.setIndicatorShow(false);
			
		}else{
			banner.setAutoScrollEnable(true);
		}
		banner.setSource(bannerItems).startScroll();
		banner.setOnItemClickL(new ArticleClickListener(this,bean));
 }
	
 void renderStats(NativeHomeBean bean){
	 incomeAllText.setText(AppUtils.formatMoney(bean
				.getTotalSaleOrderAmount()));
		saleTodayText.setText(AppUtils.formatMoney(bean
				.getDayOrderAmount()));
		// Facilitators see their member count as plain text. Other users see the team award
		// formatted as money, or "0.00" when it is null.
		if (bean.getIsFacilitator()) {
			inviteEditText.setText(bean.getFacilitatorMemberNum() + "");
		} else {
			if (bean.getMyTeamAward() == null) {
				inviteEditText.setText("0.00");
			} else {
				inviteEditText.setText(AppUtils.formatMoney(bean
						.getMyTeamAward()));
			}
		}
		// For non-facilitators, title 4 is relabelled by whether the user has a master, matching
		// what case 4 in onGridItemClick does.
		if (!bean.getIsFacilitator()) {
			if (bean.getHasMaster()) {
				titles[4] = getString(R.string.my_teacher);

			} else {

				titles[4] = getString(R.string.teach);

			}
			adapter.notifyDataSetChanged();
		}
 }

	// 刷新首页
	public void refreshData() {
		loadHomeData();
	}
}
