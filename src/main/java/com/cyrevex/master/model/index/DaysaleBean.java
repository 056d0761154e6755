/*
 * One sale row: product name, order amount, sale price, quantity and creation time. The amount is
 * read as given and is not computed from price times quantity.
 */
package com.cyrevex.master.model.index;

public class DaysaleBean implements java.io.Serializable {
	private String productName;
	private long saleOrderAmount;
	private long salePrice;
	private int quantity;
	private long createTime;

	public String getProductName() { return productName; }
	public long getSaleOrderAmount() { return saleOrderAmount; }
	public long getSalePrice() { return salePrice; }
	public int getQuantity() { return quantity; }
	public long getCreateTime() { return createTime; }
}
