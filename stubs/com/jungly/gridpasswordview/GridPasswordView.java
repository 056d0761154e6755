/*
 * Stand-in for the jungly GridPasswordView library (not served on Maven Central): a small working
 * replacement with only the members the app calls, under the names its callers use.
 */
package com.jungly.gridpasswordview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/** A password box of six digits: tells its listener of each change (h.a) and of a full entry (h.b). */
public class GridPasswordView extends EditText implements TextWatcher {
	private int passwordLength = 6;
	private h listener;

	public GridPasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(passwordLength) });
		addTextChangedListener(this);
	}

	public void setOnPasswordChangedListener(h listener) {
		this.listener = listener;
	}

	/** Clears the entered digits. */
	public void a() {
		setText("");
	}

	public void afterTextChanged(Editable s) {
		if (listener == null) return;
		String psw = s.toString();
		listener.a(psw);
		if (psw.length() == passwordLength) listener.b(psw);
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
