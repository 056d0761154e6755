package com.cyrevex.master.model.login;

/** Reply of the platform without data: code 200 means success. */
public class BaseResponse implements java.io.Serializable {
	private int code;
	private String message;

	public int getCode() { return code; }
	public String getMessage() { return message; }
	public boolean isOk() { return code == 200; }
	/**
	 * Same result as isOk; any code but 200 is failure.
	 */
	public boolean isOks() { return isOk(); }
}
