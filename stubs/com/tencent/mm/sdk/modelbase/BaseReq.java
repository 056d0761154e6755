package com.tencent.mm.sdk.modelbase;

/** Stand-in for the WeChat SDK (not served): a request sent to the WeChat app. */
public abstract class BaseReq {
}
