package com.obratra.baselib.view;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so they can be finished by class or all at once.
 */
public class AppManager {
	private static final AppManager instance = new AppManager();
	private final List<Activity> activities = new ArrayList<Activity>();

	public static AppManager getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		// An activity is added only once.
		if (!activities.contains(activity)) activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	public void finishActivity(Class<?> cls) {
		// The loop walks a copy, so removing from the list inside it is allowed.
		for (Activity a : new ArrayList<Activity>(activities)) {
			if (a.getClass().equals(cls)) {
				activities.remove(a);
				a.finish();
			}
		}
	}

	/** Finishes every activity, then ends the process. */
	public void exitApp(Context context) {
		for (Activity a : new ArrayList<Activity>(activities)) {
			// finish() only requests closing, so onDestroy may not run before the process is
			// killed below.
			a.finish();
		}
		activities.clear();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
