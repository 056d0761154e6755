package com.obratra.baselib.view.animation;

import android.view.View;

import com.a.a.q;
import com.obratra.baselib.view.animation.BaseAnimator;

public class ScaleAnimator extends BaseAnimator {
	{
		duration = 200L;
	}
	@Override
	public void animate(View view) {
		// X and Y receive the same 1.0 to 1.5 values, so the view keeps its proportions.
		animatorSet.a(
				q.a(view, "scaleX", new float[]{1.0f, 1.5f}),
				q.a(view, "scaleY", new float[]{1.0f, 1.5f}));
	}

}
