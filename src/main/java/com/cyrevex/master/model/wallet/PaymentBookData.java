/*
 * List reply of payment book entries: a total count and the PaymentBook items.
 */
package com.cyrevex.master.model.wallet;

import java.util.List;

public class PaymentBookData implements java.io.Serializable {
	private int total;
	private List<PaymentBook> items;

	public int getTotal() { return total; }
	public List<PaymentBook> getItems() { return items; }
}
