/*
 * Click handler that shares a product when the current user may act as an agent. Otherwise it
 * opens the invite code screen instead.
 */
package com.cyrevex.master.moudle.good;

import android.view.View;

import com.cyrevex.master.activity.InviteCodeActivity;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.agent.Product;

class InviteOrShareListener implements View.OnClickListener {

	final ProductAdapter owner;
	final Product product;

	InviteOrShareListener(ProductAdapter owner, Product product) {
		this.owner = owner;
		this.product = product;
	}

	@Override
	public void onClick(View v) {

		// The user is read at click time, so a change to the agent permission takes effect on the
		// next click.
		if (!CyrevexAplication.getInstance().getUser().isEnableAgent()) {
			ActivityJumper.startActivity(owner.activity, InviteCodeActivity.class);
		} else {
			AppUtils.showShareDialog(owner.activity, product);
		}
	}

}
