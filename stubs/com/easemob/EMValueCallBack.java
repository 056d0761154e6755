package com.easemob;

/** Stand-in for the Easemob chat SDK (not served): a callback that carries a value. */
public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String message);
}
