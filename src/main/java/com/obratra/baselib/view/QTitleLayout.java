/*
 * The constructor inflates a shared title layout into this view and looks up the four child views.
 * It falls back to a base background colour and reads two standard XML attributes. Each listener
 * overload wraps one callback interface in a View.OnClickListener. Left overloads go to the left
 * image; right overloads go to both the right image and the right text. Every setter replaces the
 * previous listener on its views rather than adding one, so the last call of any overload wins.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obratra.resources.LayoutRes;
import com.obratra.resources.ViewIds;

/**
 * The screens' title bar: a left image (back), a centre title and a right image or text.
 */
public class QTitleLayout extends RelativeLayout {
	private ImageView leftView;
	private TextView centerView;
	private ImageView rightView;
	private TextView rightTextView;

	public QTitleLayout(Context context) {
		this(context, null);
	}

	public QTitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(LayoutRes.common_title_layout, this, true);
		leftView = (ImageView) findViewById(ViewIds.titleLeftView);
		centerView = (TextView) findViewById(ViewIds.titleCenterView);
		rightView = (ImageView) findViewById(ViewIds.titleRightView);
		rightTextView = (TextView) findViewById(ViewIds.header_htv_righttext);
		// Applied only when no background was given, so an android:background from XML is kept.
		if (getBackground() == null) setBackgroundResource(com.obratra.resources.Colors.base_color);
		// a layout may give the title (android:text) and the right image (android:src)
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.src, android.R.attr.text });
		// Indices follow the order of the requested attribute array: 0 is android:src and 1 is
		// android:text. For example, android:text in XML passes that text to setMidText.
		if (a.hasValue(0)) setRightImage(a.getResourceId(0, 0));
		if (a.hasValue(1)) setMidText(a.getText(1));
		// recycle hands the TypedArray back, so it must not be read afterwards.
		a.recycle();
	}

	public void setMidText(CharSequence text) {
		centerView.setText(text);
	}

	public void setRightImage(int drawableRes) {
		rightView.setImageResource(drawableRes);
		// Setting an image also makes the right image visible.
		ViewUtils.show(rightView);
	}

	public void setRightText(CharSequence text) {
		rightTextView.setText(text);
		ViewUtils.show(rightTextView);
	}

	private void onLeft(OnClickListener l) {
		leftView.setOnClickListener(l);
	}

	private void onRight(OnClickListener l) {
		rightView.setOnClickListener(l);
		rightTextView.setOnClickListener(l);
		// Unless the right text is already visible, the right image is shown, so attaching a right
		// listener alone reveals the image.
		if (rightTextView.getVisibility() != VISIBLE) ViewUtils.show(rightView);
	}

	public void setOnLeftImageViewClickListener(final OnLeftClickListener l) {
		// The overloads differ only in callback type, so passing an object that implements two of
		// these interfaces is ambiguous at compile time. A null callback fails only when the view
		// is tapped.
		onLeft(new OnClickListener() { public void onClick(View v) { l.onLeftClick(); } });
	}

	public void setOnLeftImageViewClickListener(final OnBackClickListener l) {
		onLeft(new OnClickListener() { public void onClick(View v) { l.onBackClick(); } });
	}

	public void setOnLeftImageViewClickListener(final OnBackListener l) {
		onLeft(new OnClickListener() { public void onClick(View v) { l.onBack(); } });
	}

	public void setOnLeftImageViewClickListener(final OnTitleClickListener l) {
		onLeft(new OnClickListener() { public void onClick(View v) { l.onClick(); } });
	}

	public void setOnLeftImageViewClickListener(final OnLeftImageViewClickListener l) {
		onLeft(new OnClickListener() { public void onClick(View v) { l.onClick(); } });
	}

	public void setOnLeftImageViewClickListener(final OnImageViewClickListener l) {
		onLeft(new OnClickListener() { public void onClick(View v) { l.onClick(); } });
	}

	public void setOnRightImageViewClickListener(final OnRightClickListener l) {
		onRight(new OnClickListener() { public void onClick(View v) { l.onRightClick(); } });
	}

	public void setOnRightImageViewClickListener(final OnActionClickListener l) {
		onRight(new OnClickListener() { public void onClick(View v) { l.onActionClick(); } });
	}

	public void setOnRightImageViewClickListener(final OnInfoClickListener l) {
		onRight(new OnClickListener() { public void onClick(View v) { l.onInfoClick(); } });
	}
}
