/*
 * One entry of an order's delivery data: a context text and an ftime string.
 */
package com.cyrevex.master.model.order;

public class DeliveryBean implements java.io.Serializable {
	private String context;
	private String ftime;

	public String getContext() { return context; }
	public String getFtime() { return ftime; }
}
