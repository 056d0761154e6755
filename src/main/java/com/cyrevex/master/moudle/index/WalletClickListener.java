/*
 * Opens the wallet screen from the home page's income area for every user, with no agent-level
 * check, unlike the other stat listeners.
 */
package com.cyrevex.master.moudle.index;

import android.view.View;

import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.moudle.wallet.WalletActivity;

/** 累计收入 **/
class WalletClickListener implements View.OnClickListener {
	final IndexFragment fragment;

WalletClickListener(IndexFragment fragment) {
	this.fragment = fragment;
}

	@Override
	public void onClick(View v) {

		ActivityJumper.startActivity(fragment.activity,
				WalletActivity.class);
		
	}

}
