package com.cyrevex.master.moudle.circle;

/**
 * Fills the circle list with my pupils, as the masters list is filled (the list is not paged).
 */
class CircleFriendNextPageCallback extends CircleFriendFirstPageCallback {

	CircleFriendNextPageCallback(CircleListActivty activity) {
		super(activity);
	}
}
