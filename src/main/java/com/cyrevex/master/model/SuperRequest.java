package com.cyrevex.master.model;

/** Reply of the platform with its data: code 200 means success. */
public class SuperRequest<T> implements java.io.Serializable {
	private int code;
	private String message;
	private T data;

	public int getCode() { return code; }
	public String getMessage() { return message; }
	public T getData() { return data; }
	/**
	 * Any code but 200, including 0 when unset, is failure.
	 */
	public boolean isOk() { return code == 200; }
	/**
	 * Same result as isOk.
	 */
	public boolean isOks() { return isOk(); }
}
