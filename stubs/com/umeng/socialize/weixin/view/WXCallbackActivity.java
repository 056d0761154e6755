package com.umeng.socialize.weixin.view;

import android.app.Activity;

/** Stand-in for the Umeng share SDK (not served): the Activity WeChat returns to; it does nothing more. */
public class WXCallbackActivity extends Activity {
}
