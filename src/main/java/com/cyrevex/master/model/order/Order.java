/*
 * Read-only summary of a sale order. It holds the numeric id and order code, saler and product
 * names, product image and creation time. It also holds a CodeText status, quantity, sale price,
 * total amount, a deliveryBy value and the receiver's name, cellphone and address.
 */
package com.cyrevex.master.model.order;

import com.cyrevex.master.model.CodeText;

public class Order implements java.io.Serializable {
	private int saleOrderId;
	private String saleOrderCode;
	private String salerName;
	private String productName;
	private String productImage;
	private long createTime;
	/**
	 * A CodeText, so the status has an int code plus a name and a display text.
	 */
	private CodeText saleOrderStatus;
	private int quantity;
	private long salePrice;
	/**
	 * The order amount is kept apart from salePrice and quantity, and nothing here checks that it
	 * equals their product.
	 */
	private long saleOrderAmount;
	private long deliveryBy;
	private String receiveName;
	private String receiveCellphone;
	private String receiveAddress;

	public int getSaleOrderId() { return saleOrderId; }
	public String getSaleOrderCode() { return saleOrderCode; }
	public String getSalerName() { return salerName; }
	public String getProductName() { return productName; }
	public String getProductImage() { return productImage; }
	public long getCreateTime() { return createTime; }
	public CodeText getSaleOrderStatus() { return saleOrderStatus; }
	public int getQuantity() { return quantity; }
	public long getSalePrice() { return salePrice; }
	public long getSaleOrderAmount() { return saleOrderAmount; }
	public long getDeliveryBy() { return deliveryBy; }
	public String getReceiveName() { return receiveName; }
	public String getReceiveCellphone() { return receiveCellphone; }
	public String getReceiveAddress() { return receiveAddress; }
}
