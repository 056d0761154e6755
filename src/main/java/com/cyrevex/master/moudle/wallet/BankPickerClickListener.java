/*
 * Shows a single-choice dialog listing the withdrawal screen's bank cards, with the index held by
 * the screen's selection listener checked, then recolors the dialog title through reflection.
 */
package com.cyrevex.master.moudle.wallet;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.cyrevex.master.R;

import java.lang.reflect.Field;

class BankPickerClickListener implements android.view.View.OnClickListener {
    final WithDrwalsInActivity activity;
    BankPickerClickListener(WithDrwalsInActivity activity) { this.activity = activity; }
    @Override
	public void onClick(View v) {
		AlertDialog dialog = new AlertDialog.Builder(activity.context).setTitle("请选择银行卡")
				.setSingleChoiceItems(activity.cardAdapter, activity.callback.getSelectedIndex(), activity.callback).create();
		dialog.show();
		setAlertDialogTitleColor(dialog);
	}
	
	private void setAlertDialogTitleColor(AlertDialog alertDialog) {
		try {
			// Reads the dialog's internal mAlert object and its mTitleView field by name; if
			// either field is missing, the empty catch blocks swallow the exception and the title
			// keeps its default color.
			Field field = AlertDialog.class.getDeclaredField("mAlert");
			field.setAccessible(true);
			Object object = field.get(alertDialog);
			field = object.getClass().getDeclaredField("mTitleView");
			field.setAccessible(true);
			View divider = alertDialog.findViewById(alertDialog.getContext().getResources()
					.getIdentifier("android:id/titleDivider", null, null));
			if (divider != null) {
				divider.setBackgroundColor(activity.getResources().getColor(R.color.base_color));
			}
			((TextView) field.get(object)).setTextColor(activity.getResources().getColor(R.color.base_color));

		} catch (NoSuchFieldException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		}
	}
}
