/*
 * Callback fired when the guide's skip button is tapped.
 */
package com.cyrevex.master.moudle.banner;

public interface OnGuideJumpListener {

    //跳过
    void onJump();
}
