package com.cyrevex.master.api;

import cz.msebera.android.httpclient.Header;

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

			if (responseBody == null || responseBody.length == 0) {
				handleResult(statusCode, null);
				return;
			}
			
			// T as declared by the concrete subclass
			final Type paramType = replyType(getClass());
						
			String json = new String(responseBody);
			if(DebugLog.isDebug()){
				DebugLog.logDebug(json);
			}
			
			T result = (T) AppUtils.fromJson2(json, paramType);
			handleResult(statusCode, result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}

	abstract public void handleResult(int statusCode, T result);

	// the type argument the callback class (or one of its superclasses) gives JsonResponseHandler
	private static Type replyType(Class<?> c) {
		Type t = c.getGenericSuperclass();
		while (!(t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == JsonResponseHandler.class)) {
			c = c.getSuperclass();
			t = c.getGenericSuperclass();
		}
		return ((ParameterizedType) t).getActualTypeArguments()[0];
	}
}
