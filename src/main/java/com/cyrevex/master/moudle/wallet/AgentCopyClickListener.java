/*
 * Copies the trimmed text of the detail screen's value view to the clipboard on click, then
 * confirms the copy with a toast.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;

import com.cyrevex.master.helper.AppUtils;

class AgentCopyClickListener implements android.view.View.OnClickListener {
    final BillofAgentActivity activity;
    AgentCopyClickListener(BillofAgentActivity activity) { this.activity = activity; }
    @Override
	public void onClick(View v) {
		AppUtils.copyToClipboard(activity.valueView.getText().toString().trim(), activity.context);
		AppUtils.showToast(activity.context, "复制成功");
	}
}
