/*
 * Scales a view from normal size to one and a half times, on both axes at once.
 */
package com.obratra.baselib.view.animation;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;
import com.obratra.baselib.view.animation.BaseAnimator;

public class ScaleAnimator extends BaseAnimator {
	{
		duration = 200L;
	}
	@Override
	public void animate(View view) {
		// This only adds both animators to the shared set to play together; nothing here starts
		// the set.
		animatorSet.playTogether(
				ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, 1.5f}),
				ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, 1.5f}));
	}

}
