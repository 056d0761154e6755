/*
 * Sales reply: a total item count, a separate sumAmount and the DaysaleBean rows.
 */
package com.cyrevex.master.model.index;

import java.util.List;

public class DaySaleByoffset implements java.io.Serializable {
	private int total;
	private long sumAmount;
	private List<DaysaleBean> items;

	public int getTotal() { return total; }
	public long getSumAmount() { return sumAmount; }
	public List<DaysaleBean> getItems() { return items; }
}
