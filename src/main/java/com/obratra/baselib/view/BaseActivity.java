/*
 * On create, every screen joins AppManager and ActivityStack. It registers with EventBus only when
 * it has onEvent-style methods, and on destroy it leaves all three. onResume pushes again, so
 * whichever screen resumes becomes the top of ActivityStack. The status-bar helpers tint through a
 * SystemBarTintManager.
 */
package com.obratra.baselib.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;

import de.greenrobot.event.EventBus;

/**
 * Base of the app's screens. onCreate runs the hooks in this order: intent hooks, layout, views,
 * data, listeners, afterInit. Each hook has several names, as the screens override them.
 */
public class BaseActivity extends FragmentActivity {
	public Activity context;
	public Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both fields point at this screen so subclasses can use either name.
		context = this;
		activity = this;
		AppManager.getInstance().addActivity(this);
		ActivityStack.getInstance().push(this);
		// Registration comes before any hook runs, so events posted during the hooks can already
		// reach this screen.
		if (hasEventMethods(getClass())) EventBus.getDefault().register(this);
		readIntent(); initParams(); initExtra(); initIntent(); initIntentData(); readExtras();
		initLayout(); setContentLayout(); initContentView(); setLayout();
		initView(); findViews(); initViews();
		initData(); setupViews();
		initListener(); setListeners(); initListeners(); bindListeners();
		afterInit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityStack.getInstance().push(this);
	}

	@Override
	protected void onDestroy() {
		// The isRegistered check mirrors the conditional register in onCreate.
		if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
		AppManager.getInstance().removeActivity(this);
		ActivityStack.getInstance().remove(this);
		super.onDestroy();
	}

	/** EventBus 2 throws on register when the class has no onEvent method. */
	static boolean hasEventMethods(Class<?> cls) {
		// getMethods lists public methods, including inherited ones, so an event method declared
		// in a superclass also counts. Any name starting with onEvent that takes one parameter
		// qualifies, for example onEventMainThread(EventBusScanning).
		for (java.lang.reflect.Method m : cls.getMethods()) {
			if (m.getName().startsWith("onEvent") && m.getParameterTypes().length == 1) return true;
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T findView(int id) {
		return (T) findViewById(id);
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	protected void setStatusBarColor(int colorRes) {
		// Below KitKat nothing changes. From KitKat on, the status bar turns translucent and a
		// tint view behind it supplies the colour.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setTintColor(getResources().getColor(colorRes));
			tintManager.setTintEnabled(true);
		}
	}

	/**
	 * Does exactly what setStatusBarColor does.
	 */
	protected void setTitleBarColor(int colorRes) {
		setStatusBarColor(colorRes);
	}

	// intent hooks
	public void readIntent() {}
	public void initParams() {}
	public void initExtra() {}
	public void initIntent() {}
	public void initIntentData() {}
	public void readExtras() {}
	// layout hooks
	public void initLayout() {}
	public void setContentLayout() {}
	public void initContentView() {}
	public void setLayout() {}
	// view hooks
	public void initView() {}
	public void findViews() {}
	public void initViews() {}
	// data hooks
	public void initData() {}
	public void setupViews() {}
	// listener hooks
	public void initListener() {}
	public void setListeners() {}
	public void initListeners() {}
	public void bindListeners() {}
	public void afterInit() {}
}
