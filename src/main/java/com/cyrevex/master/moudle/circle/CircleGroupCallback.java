package com.cyrevex.master.moudle.circle;

import com.cyrevex.master.api.JsonResponseHandler;
import com.cyrevex.master.model.SuperRequest;
import com.cyrevex.master.model.circle.CircleGroupBean;

/**
 * Shows how many chat groups I am in.
 */
class CircleGroupCallback extends JsonResponseHandler<SuperRequest<CircleGroupBean>> {

	final CircleFragment fragment;

	CircleGroupCallback(CircleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleResult(int statusCode, SuperRequest<CircleGroupBean> result) {
		if (result != null && result.isOk() && result.getData() != null) {
			// The count gets the suffix "个群", so 3 shows as "3个群". A failed reply leaves the old
			// text.
			fragment.groupCountView.setText(result.getData().getTotal() + "个群");
		}
	}
}
