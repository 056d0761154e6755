/*
 * Runs when the member screen's search animation ends. It resets the root view to fill its parent,
 * then opens the member search screen for the group with request code 100 and custom enter and
 * exit animations. The start and repeat events are ignored.
 */
package com.cyrevex.master.moudle.circle;

import android.content.Intent;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.cyrevex.master.R;

class GroupSearchTransitionListener implements Animation.AnimationListener {

	final GroupMemberActivity activity;

	GroupSearchTransitionListener(GroupMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.rootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		Intent intent = new Intent(activity.context, GroupSearchActivity.class);
		intent.putExtra("value", activity.groupId);
		activity.startActivityForResult(intent, 100);
		activity.overridePendingTransition(R.anim.animation_2, R.anim.animation_1);
	}
}
