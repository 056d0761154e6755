package com.cyrevex.master.helper;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

public class Navigator {
	public static boolean handleLocalUrl(final Activity act, WebView web, String url) {
		if (!TextUtils.isEmpty(url) && "127.0.0.1".equals(Uri.parse(url).getHost())) {
			dispatchUrl(act, url);
			return true;
		} else
			return false;
	}

	private static void dispatchUrl(Activity act, String url) {
		act.runOnUiThread(new UrlDispatchTask(url, act));
	}
}
