/*
 * One withdrawal record: amount, creation time and a note, all read-only.
 */
package com.cyrevex.master.model.wallet;

public class WithdrawBean implements java.io.Serializable {
	private long amount;
	private long createTime;
	private String eventNote;

	public long getAmount() { return amount; }
	public long getCreateTime() { return createTime; }
	public String getEventNote() { return eventNote; }
}
