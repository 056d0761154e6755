/*
 * A single shared instance backs every call.
 */
package com.obratra.baselib.view;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open screens; the last one pushed is the top.
 */
public class ActivityStack {
	private static final ActivityStack instance = new ActivityStack();
	private final Stack<Activity> stack = new Stack<Activity>();

	public static ActivityStack getInstance() {
		return instance;
	}

	public void push(Activity activity) {
		// Removing first keeps each activity in the stack once, at the top. Pushing A, then B,
		// then A again leaves B below A.
		stack.remove(activity);
		stack.push(activity);
	}

	public void remove(Activity activity) {
		stack.remove(activity);
	}

	public Activity getTopActivity() {
		return stack.isEmpty() ? null : stack.peek();
	}

	public void finishActivity(Class<?> cls) {
		// Looping over a copy lets the stack shrink inside the loop without a
		// ConcurrentModificationException. equals matches the exact class only, not subclasses.
		for (Activity a : new java.util.ArrayList<Activity>(stack)) {
			if (a.getClass().equals(cls)) {
				stack.remove(a);
				a.finish();
			}
		}
	}
}
