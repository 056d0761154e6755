/*
 * Closes the team screen by finishing MyTeamActivity when its back listener fires.
 */
package com.cyrevex.master.moudle.index;

import com.obratra.baselib.view.OnBackListener;

class TeamBackListener implements OnBackListener {
	final MyTeamActivity activity;

TeamBackListener(MyTeamActivity activity) {
	this.activity = activity;
}

	@Override
	public void onBack() {

		activity.finish();
	}

}
