/*
 * Opens the daily sales amount screen from the home page unless the current user's agent level
 * code is 3004, in which case the tap does nothing.
 */
package com.cyrevex.master.moudle.index;

import android.view.View;

import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ActivityJumper;

class SaleDayClickListener implements View.OnClickListener {
	final IndexFragment fragment;

SaleDayClickListener(IndexFragment fragment) {
	this.fragment = fragment;
}

	@Override
	public void onClick(View v) {

		if (CyrevexAplication.getInstance().getUser()
				.getAgentLevel().getCode() != 3004) {

			ActivityJumper.startActivity(fragment.activity,
					DaySaleMountActivity.class);

		}
	}

}
