package com.cyrevex.master.helper;

import android.app.Activity;

import com.cyrevex.master.R;
import com.cyrevex.master.moudle.circle.CircleListActivty;
import com.cyrevex.master.moudle.found.FoundListActivity;
import com.cyrevex.master.moudle.good.GoodsActivity;
import com.cyrevex.master.moudle.good.MyStoreActivity;
import com.cyrevex.master.moudle.good.OthersStoreActivity;
import com.cyrevex.master.moudle.order.OrderDetailActivity;
import com.cyrevex.master.moudle.order.OrderListActivity;
import com.cyrevex.master.moudle.wallet.WalletActivity;
import com.cyrevex.master.moudle.webview.BaseWebview;

import java.util.HashMap;
import java.util.Map;

final class UrlDispatchTask implements Runnable {

	final String url;

	final Activity activity;

	UrlDispatchTask(String url, Activity act) {
		this.url = url;
		this.activity = act;
	}

	@Override
	public void run() {
		try {
			if (DebugLog.isDebug())
				DebugLog.logDebug((new StringBuilder()).append(
						"\u5373\u5C06\u5904\u7406\u7684url:").append(url)
						.toString());
			// Only the otherStore and orderDetail branches read these query parameters; if parsing
			// throws, no branch runs.
			Map map = UrlParamParser.parseUrlParams(url);
			// 网页
			if (url.startsWith("http://127.0.0.1/webview")) {
				// The whole URL, not a parameter taken from it, is passed to the web view screen.
				ActivityJumper.startActivityWithString(activity, url,
						BaseWebview.class);
				// 邀请好友
			} else if (url.startsWith("http://127.0.0.1/inviteFriend")) {
				AppUtils.showInviteDialog(activity, null);
				// 商品列表
			} else if (url.startsWith("http://127.0.0.1/goodList")) {
				ActivityJumper.startActivity(activity, GoodsActivity.class);
				// 老师列表
			} else if (url.startsWith("http://127.0.0.1/tutorList")) {
				// The four circle lists share one activity and differ only in the string passed:
				// tutors "0", students "1", agents "2", providers "3".
				ActivityJumper.startActivityWithString(activity, "0",
						CircleListActivty.class);
				// 学员列表
			} else if (url.startsWith("http://127.0.0.1/studentList")) {
				ActivityJumper.startActivityWithString(activity, "1",
						CircleListActivty.class);
				// 代理列表
			} else if (url.startsWith("http://127.0.0.1/agentList")) {
				ActivityJumper.startActivityWithString(activity, "2",
						CircleListActivty.class);
				// 供应商列表
			} else if (url.startsWith("http://127.0.0.1/providerList")) {
				ActivityJumper.startActivityWithString(activity, "3",
						CircleListActivty.class);
				// 钱包
			} else if (url.startsWith("http://127.0.0.1/myWallet")) {
				ActivityJumper.startActivity(activity, WalletActivity.class);
				// 自己的商铺
			} else if (url.startsWith("http://127.0.0.1/myStore")) {
				ActivityJumper.startActivity(activity, MyStoreActivity.class);
				// 别人的商铺
			} else if (url.startsWith("http://127.0.0.1/otherStore")) {
				Map storeParams = new HashMap();
				// The query value userId is stored under the key userid, together with a fixed
				// type of 1.
				storeParams.put("userid", map.get("userId"));
				storeParams.put("type", 1);
				ActivityJumper.startActivityWithMap(activity, storeParams,
						OthersStoreActivity.class);
				// 商品提醒
			} else if (url.startsWith("http://127.0.0.1/goodsNotificationList")) {
				// The three notification lists and the business college all open FoundListActivity
				// and are told apart only by the title string passed in.
				ActivityJumper.startActivityWithString(activity,
						activity.getString(R.string.found_product_ntf),
						FoundListActivity.class);
				// 订单提醒
			} else if (url.startsWith("http://127.0.0.1/orderNotificationList")) {
				ActivityJumper.startActivityWithString(activity,
						activity.getString(R.string.found_order_ntf),
						FoundListActivity.class);
				// 钱包提醒
			} else if (url.startsWith("http://127.0.0.1/walletNotificationList")) {
				ActivityJumper.startActivityWithString(activity,
						activity.getString(R.string.found_wallet_ntf),
						FoundListActivity.class);
				// 商品详情不做处理
			} else if (url.startsWith("http://127.0.0.1/goodDetail")) {
				// 显示订单详情
			} else if (url.startsWith("http://127.0.0.1/orderDetail")) {
				// saleOrderId must be a decimal integer string; ?saleOrderId=57 passes 57. A
				// missing or non-numeric value throws, the catch below handles it, and nothing
				// opens.
				ActivityJumper.startActivityWithType(
						activity,
						Integer.valueOf((String) map.get("saleOrderId"))
								.intValue(), OrderDetailActivity.class);
				// 商学院
			} else if (url.startsWith("http://127.0.0.1/bussinessCollege")) {
				ActivityJumper.startActivityWithString(activity,
						activity.getString(R.string.found_colledge),
						FoundListActivity.class);
			} else if (url.startsWith("http://127.0.0.1/myOrder")) {
				// 已发货
				if (url.startsWith("http://127.0.0.1/myOrder/shipped")) {
					// Order list types: 0 all, 1 new, 2 paid, 3 shipped. Any other myOrder path,
					// including bare /myOrder, opens the full list.
					ActivityJumper.startActivityWithType(activity, 3,
							OrderListActivity.class);
					// 新订单
				} else if (url.startsWith("http://127.0.0.1/myOrder/new")) {
					ActivityJumper.startActivityWithType(activity, 1,
							OrderListActivity.class);
					// 已付款
				} else if (url.startsWith("http://127.0.0.1/myOrder/paid")) {
					ActivityJumper.startActivityWithType(activity, 2,
							OrderListActivity.class);
					// 全部
				} else {
					ActivityJumper.startActivityWithType(activity, 0,
							OrderListActivity.class);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
