/*
 * Animation callback for the delete-card screen that hides rootLayout once an animation ends; the
 * start and repeat events do nothing.
 */
package com.cyrevex.master.moudle.wallet;

import android.view.View;
import android.view.animation.Animation;

/**
 * 动画监听
 *
 */
class DeleteCardAnimationListener implements Animation.AnimationListener{

    final DeleteBankCardActivity activity;
    
    DeleteCardAnimationListener(DeleteBankCardActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // It uses GONE rather than INVISIBLE because DeleteCardRetryListener tests for exactly
        // GONE before showing the layout again.
        activity.rootLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
