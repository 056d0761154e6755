/*
 * Closes the given AboutActivity when the title bar's left icon is clicked, by calling its finish.
 */
package com.cyrevex.master.moudle.setting;

import com.obratra.baselib.view.OnLeftClickListener;

class AboutBackListener implements OnLeftClickListener {

final AboutActivity activity;

AboutBackListener(AboutActivity activity) {
        this.activity = activity;
        }

@Override
public void onLeftClick() {
        activity.finish();
        }
}
