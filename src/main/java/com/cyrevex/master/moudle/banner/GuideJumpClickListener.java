/*
 * Forwards a skip-button tap to the banner's jump listener, which is read at tap time; the tap is
 * ignored while no listener is set.
 */
package com.cyrevex.master.moudle.banner;

import android.view.View;

class GuideJumpClickListener implements View.OnClickListener
{
    final GuideBanner banner;
    
    GuideJumpClickListener(GuideBanner guidebanner)
    {
        this.banner = guidebanner;
    }
    
    @Override
    public void onClick(View view)
    {
        if (banner.jumpListener != null)
            banner.jumpListener.onJump();
    }
}
