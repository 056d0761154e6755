/*
 * Handles the search action of the goods screen: users with agent rights go to the product search
 * screen, and all others go to the invite-code screen.
 */
package com.cyrevex.master.moudle.good;

import com.obratra.baselib.view.OnActionClickListener;
import com.cyrevex.master.activity.InviteCodeActivity;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ActivityJumper;

class GoodsSearchClickListener implements OnActionClickListener{

    final GoodsActivity activity;

    GoodsSearchClickListener(GoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionClick() {
        // The agent flag is read at tap time, so a change in rights takes effect on the next tap.
        if (CyrevexAplication.getInstance().getUser().isEnableAgent()) {
            ActivityJumper.startActivity(activity.context, GoodSearchActivity.class);
        } else {
            ActivityJumper.startActivity(activity.context, InviteCodeActivity.class);
        }
    }
}
