/*
 * Forwards grid taps to IndexFragment.onGridItemClick but drops them until home data and its
 * facilitator flag are present, since that handler reads both.
 */
package com.cyrevex.master.moudle.index;

import android.view.View;
import android.widget.AdapterView;

class IndexItemClickListener implements
		AdapterView.OnItemClickListener {
	final IndexFragment fragment;

IndexItemClickListener(IndexFragment fragment) {
	this.fragment = fragment;
}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		
		if(fragment.homeBean==null||fragment.homeBean.getIsFacilitator()==null){
			
			return;
		}
		fragment.onGridItemClick(position);
		
	}
		
		
	

}
