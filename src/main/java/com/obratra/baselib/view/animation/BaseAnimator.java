package com.obratra.baselib.view.animation;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

/**
 * An animation of one view; subclasses add their animators to animatorSet in animate.
 * Made by reflection from its class, so it keeps a public no-argument constructor.
 */
public abstract class BaseAnimator {
	protected long duration = 500L;
	protected AnimatorSet animatorSet = new AnimatorSet();

	public abstract void animate(View view);

	public void playOn(View view) {
		// Uses a fresh set on each play, so animators from an earlier run are not added to again.
		animatorSet = new AnimatorSet();
		animate(view);
		// Set after animate, so this duration overrides the child animators' own durations.
		animatorSet.setDuration(duration);
		animatorSet.start();
	}
}
