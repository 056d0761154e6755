/*
 * Base handler that turns a response body into T by JSON deserialization and funnels success,
 * empty body, parse error and HTTP failure into the single handleResult callback. It also
 * dismisses the shared loading dialog once each request finishes.
 */
package com.cyrevex.master.api;

import cz.msebera.android.httpclient.Header;

import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.DebugLog;
import com.cyrevex.master.helper.LoadingDialogUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class JsonResponseHandler<T> extends AsyncHttpResponseHandler {
	
	@Override
	public void onFinish() {
		super.onFinish();
		LoadingDialogUtil.dismiss();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {

			// An empty or missing body still counts as a result: handleResult gets the status with
			// null.
			if (responseBody == null || responseBody.length == 0) {
				handleResult(statusCode, null);
				return;
			}
			
			// T as declared by the concrete subclass
			final ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
			// The cast only works when the concrete class extends JsonResponseHandler with a fixed
			// type argument, e.g. new JsonResponseHandler<User>() {}. Otherwise the exception
			// lands in the generic catch and handleResult is not called.
			final Type paramType = pt.getActualTypeArguments()[0];
						
			// Decodes with the platform default charset.
			String json = new String(responseBody);
			if(DebugLog.isDebug()){
				DebugLog.logDebug(json);
			}
			
			T result = AppUtils.fromJson(json, paramType);
			handleResult(statusCode, result);
		} catch (JsonParseException e) {
			e.printStackTrace();
			handleResult(statusCode, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		// Failures also yield null, so subclasses tell them apart from success only by statusCode.
		handleResult(statusCode, null);
	}

	abstract public void handleResult(int statusCode, T result);
}
