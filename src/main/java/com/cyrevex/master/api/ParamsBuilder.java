/*
 * Fluent builder that keeps two separate containers. RequestParams is for the form-encoded
 * get/post calls, and a plain Map of extras is for the postJson, putJson and delete calls that
 * take a Map.
 */
package com.cyrevex.master.api;

import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.Map;

public class ParamsBuilder {
	private RequestParams params;
	private Map<String, Object> extras;


	public static ParamsBuilder create() {
		return new ParamsBuilder();
	}


	public ParamsBuilder() {
		params = new RequestParams();
		extras = new HashMap<String, Object>();
	}

	/**
	 * Returns this so calls chain, e.g. create().addParam("page", 1).getParams().
	 */
	public ParamsBuilder addParam(String key, Object value) {
		params.put(key, value);
		return this;
	}

	public RequestParams getParams() {
		return params;
	}

	public Map getExtras() {
		return extras;
	}

	public ParamsBuilder addExtra(String key, Object value) {
		extras.put(key, value);
		return this;
	}
}
