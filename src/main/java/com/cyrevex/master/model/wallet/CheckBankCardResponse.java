/*
 * Reply whose data is a Boolean object, null until set. isOk is true only for code 200.
 */
package com.cyrevex.master.model.wallet;

public class CheckBankCardResponse implements java.io.Serializable {
	private int code;
	private Boolean data;

	public int getCode() { return code; }
	public Boolean getData() { return data; }
	public boolean isOk() { return code == 200; }
}
