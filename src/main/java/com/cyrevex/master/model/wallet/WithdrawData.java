/*
 * List reply of withdrawals: a total count and the WithdrawBean items returned.
 */
package com.cyrevex.master.model.wallet;

import java.util.List;

public class WithdrawData implements java.io.Serializable {
	private int total;
	private List<WithdrawBean> items;

	public int getTotal() { return total; }
	public List<WithdrawBean> getItems() { return items; }
}
