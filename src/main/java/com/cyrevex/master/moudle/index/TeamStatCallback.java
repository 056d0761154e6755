/*
 * Handles each page of team stats for MyTeamActivity. A successful response sets totalCount. On
 * the first page, where pageIndex is 0, it also clears the items and shows the summary. It then
 * appends the page's items and notifies the adapter. onFinish ends whichever of pull-to-refresh
 * and load-more is running, whether or not the request succeeded.
 */
package com.cyrevex.master.moudle.index;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.index.MyTeamStat;

class TeamStatCallback extends JsonResponseHandler<SuperRequest<MyTeamStat>> {
	
	final MyTeamActivity activity;

	TeamStatCallback(MyTeamActivity activity) {
		this.activity = activity;
	}

	    public void handleResult(int code, SuperRequest<MyTeamStat> data) {

	        if (data != null) {
	            if (data.isOk()) {
	            	activity.totalCount = data.getData().getApprenticeSize();
	            	 // Clearing happens only on page 0, so a refresh replaces the list while later
	            	 // pages append to it.
	            	 if(activity.pageIndex==0){
	            		 activity.items.clear();
	            		 activity.showStat(data.getData());
	            	 }
	    	           
		            activity.items.addAll(data.getData().getItems());
		            activity.adapter.notifyDataSetChanged(); 

	            }
	        }
	    }

	    @Override
	    public void onFinish() {
	        super.onFinish();
	        if (activity.refreshLayout.isRefreshing()) {
	        	activity.refreshLayout.refreshComplete();
	            
	        }
	        if (activity.listView.isLoading()) {
	        	activity.listView.finishLoading();
	        }
	    }


}
