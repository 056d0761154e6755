/*
 * Stand-in for the jungly GridPasswordView library (not served on Maven Central): a small working
 * replacement with only the members the app calls, under the library's own names.
 */
package com.jungly.gridpasswordview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A password box of six digits: tells its listener of each change (onTextChanged) and of a full
 * entry (onInputFinish).
 */
public class GridPasswordView extends EditText implements TextWatcher {
	/** The library's password listener: onTextChanged(psw) on each change, onInputFinish(psw) when all digits are entered. */
	public interface OnPasswordChangedListener {
		void onTextChanged(String psw);

		void onInputFinish(String psw);
	}

	/**
	 * Always six in this stub, unlike the library, which takes the length from a layout attribute.
	 */
	private int passwordLength = 6;
	private OnPasswordChangedListener listener;

	public GridPasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(passwordLength) });
		addTextChangedListener(this);
	}

	public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
		this.listener = listener;
	}

	/** Clears the entered digits. */
	public void clearPassword() {
		setText("");
	}

	public void afterTextChanged(Editable s) {
		if (listener == null) return;
		String psw = s.toString();
		listener.onTextChanged(psw);
		if (psw.length() == passwordLength) listener.onInputFinish(psw);
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
