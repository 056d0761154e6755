/*
 * List reply of sale orders: a total count and the Order items.
 */
package com.cyrevex.master.model.order;

import java.util.List;

public class AllSaleOrderData implements java.io.Serializable {
	private int total;
	private List<Order> items;

	public int getTotal() { return total; }
	public List<Order> getItems() { return items; }
}
