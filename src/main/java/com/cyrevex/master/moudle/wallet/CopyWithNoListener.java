/*
 * Copies the trimmed text of BillofWithActivity's valueView to the clipboard with
 * AppUtils.copyToClipboard, then shows a toast; whatever the view holds is copied, even empty
 * text.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;

import com.cyrevex.master.helper.AppUtils;

class CopyWithNoListener implements View.OnClickListener {

    final BillofWithActivity activity;
    
    CopyWithNoListener(BillofWithActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        AppUtils.copyToClipboard(activity.valueView.getText().toString().trim(), activity.context);
        AppUtils.showToast(activity.context, "复制成功");
    }
    
}
