/*
 * Keeps the attaching activity and registers with EventBus in onCreate when the class has
 * onEvent-style methods. It unregisters in onDestroy. The hooks run inside onCreateView, so each
 * time the view is rebuilt, initData and the listener hooks run again.
 */
package com.obratra.baselib.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.greenrobot.event.EventBus;

/**
 * Base of the app's fragments. onCreateView runs createView/inflateView, then the view hooks,
 * setupAdapter, initData and the listener hooks.
 */
public class BaseFragment extends Fragment {
	public Activity activity;
	protected View rootView;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// EventBus rejects a second registration of the same subscriber, so this only registers
		// when the fragment is not registered yet.
		if (BaseActivity.hasEventMethods(getClass()) && !EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = createView(inflater, container, savedInstanceState);
		// createView wins when it returns a view, otherwise inflateView is used. Both defaults
		// return null, so a subclass must override one of them, or rootView stays null for
		// findView and the hooks.
		if (rootView == null) rootView = inflateView(inflater, container, savedInstanceState);
		initView(rootView);
		initViews(rootView);
		setupAdapter();
		initData();
		initListener();
		bindListeners();
		setListeners();
		return rootView;
	}

	@Override
	public void onDestroy() {
		if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T findView(int id) {
		// Only usable once onCreateView has set rootView.
		return (T) rootView.findViewById(id);
	}

	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	public View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	public void initView(View view) {}
	public void initViews(View view) {}
	public void setupAdapter() {}
	public void initData() {}
	public void initListener() {}
	public void bindListeners() {}
	public void setListeners() {}
}
