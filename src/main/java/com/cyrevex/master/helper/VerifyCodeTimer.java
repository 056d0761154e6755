/*
 * CountDownTimer that disables a button for the length of a verification-code wait. On each tick
 * the button shows the whole seconds left in the pressed style; when the timer finishes it becomes
 * clickable again with the retry text and normal style.
 */
package com.cyrevex.master.helper;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.cyrevex.master.R;

/**
 * 按钮倒计时帮助类
 */
public class VerifyCodeTimer extends CountDownTimer {

    /**
     * 按钮
     */
    private TextView button;

    public VerifyCodeTimer(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Clickability and background are set again on every tick, since the timer does not change
        // them at start().
        button.setClickable(false);
        button.setBackgroundResource(R.drawable.shape_red_press);
        // Integer division rounds down, so 59500 ms left shows "(59s)" and 999 ms shows "(0s)".
        button.setText("(" + millisUntilFinished / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        button.setText("重新获取");
        button.setClickable(true);
        button.setBackgroundResource(R.drawable.shape_red_nor);
    }

}
