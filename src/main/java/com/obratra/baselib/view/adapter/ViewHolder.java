/*
 * Each child id is resolved with findViewById once and then served from the SparseArray. The
 * constructor tags the row view with this holder so a recycled row can find it again.
 */
package com.obratra.baselib.view.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds one row's view and caches the child views looked up by id.
 */
public class ViewHolder {
	private final View convertView;
	private final SparseArray<View> views = new SparseArray<View>();

	public ViewHolder(View convertView) {
		this.convertView = convertView;
		convertView.setTag(this);
	}

	public View getConvertView() {
		return convertView;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int id) {
		View v = views.get(id);
		if (v == null) {
			v = convertView.findViewById(id);
			// A missing id caches null, so it is looked up again on every later call.
			views.put(id, v);
		}
		return (T) v;
	}

	public <T> T getViewAs(int id, Class<T> cls) {
		return cls.cast(getView(id));
	}
}
