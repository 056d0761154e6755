/*
 * Closes the agent bill detail screen when the title bar's left button is clicked.
 */
package com.cyrevex.master.moudle.wallet;

import com.obratra.baselib.view.OnLeftClickListener;

class AgentBackListener implements OnLeftClickListener {
    final BillofAgentActivity activity;
    AgentBackListener(BillofAgentActivity activity) { this.activity = activity; }
    @Override
	public void onLeftClick() {
		activity.finish();
	}
}
