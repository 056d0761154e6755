package com.obratra.baselib.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

	private PtrClassicHeader header;

	public PtrClassicFrameLayout(Context context) {
		super(context);
		initViews();
	}

	public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	/**
	 * Every constructor calls this, so the classic header is always installed and registered as a
	 * UI handler.
	 */
	private void initViews() {
		header = new PtrClassicHeader(getContext());
		setHeaderView(header);
		addPtrUIHandler(header);
	}
	
	public PtrClassicHeader getHeader() {
		return header;
	}

	/**
	 * Specify the last update time by this key string
	 * 
	 * @param key
	 */
	public void setLastUpdateTimeKey(String key) {
		// After construction, header is always set, so this check only matters if initViews is
		// changed.
		if (header != null) {
			header.setLastUpdateTimeKey(key);
		}
	}

	/**
	 * 
	 * @param object
	 *            : The object in which the specified of last update time
	 *            belongs to.
	 */
	public void setLastUpdateTimeRelateObject(Object object) {
		if (header != null) {
			header.setLastUpdateTimeRelateObject(object);
		}
	}
}
