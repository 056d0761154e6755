/*
 * Handles a pick in the shipping company choice dialog. The tapped index is stored, and the
 * company's name is written to the activity's company text. The company then becomes
 * activity.selectedCompany before the dialog closes.
 */
package com.cyrevex.master.moudle.order;

import android.content.DialogInterface;

// dialog onclick listener
class ShippingCompanyDialogListener implements 	android.content.DialogInterface.OnClickListener {

	private int selectedIndex;
	
	final ShippingActivity activity;

	public ShippingCompanyDialogListener(ShippingActivity activity,int selectIndex){
		this.activity = activity;
		this.selectedIndex = selectIndex;
	}
	
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the tapped item's position, so the dialog items must be in the same order as
		// activity.companies.
		this.setSelectedIndex(which);
		activity.emsCompanyText.setText(activity.companies.get(selectedIndex).getCompanyName());
		activity.selectedCompany = activity.companies.get(selectedIndex);
		dialog.dismiss();
	}	
}
