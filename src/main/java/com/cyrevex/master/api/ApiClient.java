/*
 * Sends the app's HTTP requests through one shared static AsyncHttpClient, as form GET/POST or as
 * JSON POST, PUT and DELETE. The overloads that take only a path check network availability first
 * and show a toast instead of sending when offline. Otherwise they delegate to the Context
 * overloads, which log in debug builds, expand the path with buildUrl and dispatch. buildUrl
 * prefixes relative paths with the base URL and appends the device-info query string. Every
 * dispatch goes through getClient, which creates the client on first use and re-applies the stored
 * "token" header before each request.
 */
package com.cyrevex.master.api;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.cyrevex.master.R;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.DebugLog;
import com.cyrevex.master.helper.PrefsUtils;

import java.util.Map;

public class ApiClient {

	/**
	 * Shared by every request method; created lazily by getClient or replaced through setClient.
	 */
	private static AsyncHttpClient client;
	
	private static cz.msebera.android.httpclient.entity.ContentType contentType = cz.msebera.android.httpclient.entity.ContentType.create(cz.msebera.android.httpclient.entity.ContentType.TEXT_PLAIN.getMimeType(), "UTF-8");
	

	/**
	 * A null argument is ignored and keeps the previous client. The executor comes from the
	 * application singleton, so this must run after CyrevexAplication.onCreate has set its
	 * instance.
	 */
	public static void setClient(AsyncHttpClient client) {
		if (client != null) {
			ApiClient.client = client;
			// Timeout is given in milliseconds: 40000 is 40 seconds.
			ApiClient.client.setTimeout(40000);
			ApiClient.client.setThreadPool(CyrevexAplication.getInstance().getExecutor());
		}
	}

	/**
	 * Re-reads the token on every call, so a token saved at login is sent on the very next request
	 * without rebuilding the client.
	 */
	public static AsyncHttpClient getClient() {
		if (client == null) {
			setClient(new AsyncHttpClient());
		}

		updateAuthHeader();
		return client;

	}

	/**
	 * The context is passed to the library, which groups requests by it for cancellation. In debug
	 * builds buildUrl runs twice, so device info is collected twice.
	 */
	public static void get(Context context, String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		if (DebugLog.isDebug()) {
			DebugLog.logDebug((context == null ? "GET:"
					: context.getClass().getName() + ", GET: ")
					+ buildUrl(url) + " & " + params);
		}
		getClient().get(context, buildUrl(url), params, responseHandler);
	}

	/**
	 * Offline, the request is dropped after the toast, and responseHandler is never called.
	 */
	public static void post(String path, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		if (AppUtils.isNetworkAvailable(CyrevexAplication.getInstance()))
			post(null, path, params, responseHandler);
		else
			AppUtils.showToast(
					CyrevexAplication.getInstance(),
					CyrevexAplication.getInstance().getResources()
							.getString(R.string.internet_faileror));
	}
	
	public static void get(String path, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		if (AppUtils.isNetworkAvailable(CyrevexAplication.getInstance()))
			get(null, path, params, responseHandler);
		else
			AppUtils.showToast(
					CyrevexAplication.getInstance(),
					CyrevexAplication.getInstance().getResources()
							.getString(R.string.internet_faileror));
	}

	/**
	 * The Map is serialized to JSON by AppUtils.toJson in the Context overload, unlike the
	 * form-encoded RequestParams of post.
	 */
	public static void postJson(String path, Map params, AsyncHttpResponseHandler responseHandler) {
		if (AppUtils.isNetworkAvailable(CyrevexAplication.getInstance()))
			postJson(null, path, params, responseHandler);
		else
			AppUtils.showToast(
					CyrevexAplication.getInstance(),
					CyrevexAplication.getInstance().getResources()
							.getString(R.string.internet_faileror));
	}
	
	public static void putJson(String path, Map params,
			AsyncHttpResponseHandler responseHandler) {
		if (AppUtils.isNetworkAvailable(CyrevexAplication.getInstance()))
			putJson(null, path, params, responseHandler);
		else
			AppUtils.showToast(
					CyrevexAplication.getInstance(),
					CyrevexAplication.getInstance().getResources()
							.getString(R.string.internet_faileror));
	}
	
	public static void delete(String path, Map params,
			AsyncHttpResponseHandler responseHandler) {
		if (AppUtils.isNetworkAvailable(CyrevexAplication.getInstance()))
			delete(null, path, params, responseHandler);
		else
			AppUtils.showToast(
					CyrevexAplication.getInstance(),
					CyrevexAplication.getInstance().getResources()
							.getString(R.string.internet_faileror));
	}

	public static void delete(Context context, String url, Map params,
			AsyncHttpResponseHandler responseHandler) {
		
		if (DebugLog.isDebug()) {
			DebugLog.logDebug((context == null ? "delete:"
					: context.getClass().getName() + ", POST: ")
					+ buildUrl(url) + " & " + params);
		}
		
		// A null params map leaves the entity null, so the request is sent with no body but still
		// declares application/json.
		cz.msebera.android.httpclient.entity.StringEntity entity = null;
		if(params != null){
			entity = new cz.msebera.android.httpclient.entity.StringEntity(AppUtils.toJson(params), "UTF-8");
		}
		getClient().delete(context, buildUrl(url), entity, "application/json", responseHandler);
	}
	
	public static void post(Context context, String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		if (DebugLog.isDebug()) {
			DebugLog.logDebug((context == null ? "POST:"
					: context.getClass().getName() + ", POST: ")
					+ buildUrl(url) + " & " + params);
		}
		getClient().post(context, buildUrl(url), params, responseHandler);
	}
	
	public static void postJson(Context context, String url, Map params,
			AsyncHttpResponseHandler responseHandler) {
		if (DebugLog.isDebug()) {
			DebugLog.logDebug((context == null ? "POST:"
					: context.getClass().getName() + ", POST: ")
					+ buildUrl(url) + " & " + params);
		}
		
		cz.msebera.android.httpclient.entity.StringEntity entity = null;
		if(params != null){
			entity = new cz.msebera.android.httpclient.entity.StringEntity(AppUtils.toJson(params), "UTF-8");
		}
		getClient().post(context, buildUrl(url), entity, "application/json", responseHandler);
	}
	
	public static void putJson(Context context, String url, Map params,
			AsyncHttpResponseHandler responseHandler) {
		if (DebugLog.isDebug()) {
			DebugLog.logDebug((context == null ? "POST:"
					: context.getClass().getName() + ", POST: ")
					+ buildUrl(url) + " & " + params);
		}
		cz.msebera.android.httpclient.entity.StringEntity entity = null;
		if(params != null){
			entity = new cz.msebera.android.httpclient.entity.StringEntity(AppUtils.toJson(params), "UTF-8");
		}
		getClient().put(context, buildUrl(url), entity, "application/json", responseHandler);
	}

	public static String buildUrl(String url) {
		if (!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://")) {
			url = withBaseUrl(url);
		}

		return appendCommonParams(url);
	}

	/**
	 * The system property "api.base.url" is read on each call, so setting it redirects all later
	 * relative paths. The literal is used only when it is absent.
	 */
	public static final String withBaseUrl(String url) {
		return System.getProperty("api.base.url", "https://api.example/v2") + url;
	}

	// Appends the device info fields as query parameters.
	public static String appendCommonParams(String url) {
		// A new DeviceInfo is built per call, so userId and version reflect the state at the
		// moment of the request.
		Map<String, String> params = UrlParams.toMap(DeviceInfo.create());
		String extraQueryString = UrlParams.toQueryString(params);

		// If UrlParams.toMap fails it returns null, toQueryString then yields "", and the URL is
		// returned unchanged.
		if (!TextUtils.isEmpty(extraQueryString)) {
			// Example: "/list?page=2" becomes "/list?page=2&deviceId=...", while "/list" becomes
			// "/list?deviceId=...".
			if (url.contains("?")) {
				url = url + "&" + extraQueryString;
			} else {
				url = url + "?" + extraQueryString;
			}
		}
		return url;
	}

	/**
	 * Relies on client already existing, which getClient guarantees. When logged out the
	 * preference holds "" and an empty token header is sent.
	 */
	public static void updateAuthHeader() {
		String token = PrefsUtils.getString("token", "");
		client.addHeader("token", token);
	}
}
