/*
 * Copies the trimmed text of the order bill screen's bookIdView to the clipboard with
 * AppUtils.copyToClipboard, then shows a toast; whatever the view holds is copied, even empty
 * text.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;

import com.cyrevex.master.helper.AppUtils;

/**
 * 复制交易流水号
 *
 */
class CopyTradeNoListener implements View.OnClickListener {

    final BillofOrderActivity activity;
    
    CopyTradeNoListener(BillofOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        AppUtils.copyToClipboard(activity.bookIdView.getText().toString().trim(), activity.context);
        AppUtils.showToast(activity.context, "复制成功");
    }

}
