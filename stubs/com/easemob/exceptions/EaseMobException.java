package com.easemob.exceptions;

/** Stand-in for the Easemob chat SDK (not served): a refused chat server call and its code. */
public class EaseMobException extends Exception {
    private final int errorCode;

    public EaseMobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
