/*
 * Three separate unread counts, for products, orders and wallet. Each count can only be read.
 */
package com.cyrevex.master.model.found;

public class UnReadNotifyNumBean implements java.io.Serializable {
	private int productNum;
	private int orderNum;
	private int walletNum;

	public int getProductNum() { return productNum; }
	public int getOrderNum() { return orderNum; }
	public int getWalletNum() { return walletNum; }
}
