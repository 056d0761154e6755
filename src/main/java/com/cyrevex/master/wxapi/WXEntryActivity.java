/*
 * Activity that receives WeChat share results through Umeng's WXCallbackActivity, plus a lazily
 * built shared IWXAPI.
 */
package com.cyrevex.master.wxapi;

import android.os.Bundle;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.cyrevex.master.app.CyrevexAplication;

/**
 * 
 * @ClassName: WXEntryActivity
 * @Description: (微信Entry类，用于接收微信Api分享出去返回得结果)
 */
public class WXEntryActivity extends WXCallbackActivity {

	public static IWXAPI api = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public static IWXAPI getApi() {
		// The first call creates the api from the application instance and registers the app id;
		// later calls return that same object.
		if (api == null) {
			api = WXAPIFactory.createWXAPI(CyrevexAplication.getInstance(), null);
			api.registerApp("YOUR_WECHAT_APP_ID");
		}
		return api;
	}

}
