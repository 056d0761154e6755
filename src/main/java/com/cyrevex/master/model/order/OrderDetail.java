/*
 * Full view of one sale order. It has every field of Order except saleOrderAmount and deliveryBy.
 * It adds the provider User, the delivery company, the delivery number and the list of delivery
 * entries.
 */
package com.cyrevex.master.model.order;

import java.util.List;
import com.cyrevex.master.model.CodeText;
import com.cyrevex.master.model.user.User;

public class OrderDetail implements java.io.Serializable {
	private int saleOrderId;
	private String saleOrderCode;
	private long createTime;
	private CodeText saleOrderStatus;
	private String receiveName;
	private String receiveCellphone;
	private String receiveAddress;
	/**
	 * The provider is a full User, so its nickname, photo, contact fields and agent level come
	 * with the order.
	 */
	private User provider;
	private String salerName;
	private String productName;
	private String productImage;
	private long salePrice;
	private int quantity;
	private String deliveryCompany;
	private String deliveryNum;
	/**
	 * Delivery entries as DeliveryBean context and ftime pairs, returned as the same list the
	 * object holds.
	 */
	private List<DeliveryBean> deliveryData;

	public int getSaleOrderId() { return saleOrderId; }
	public String getSaleOrderCode() { return saleOrderCode; }
	public long getCreateTime() { return createTime; }
	public CodeText getSaleOrderStatus() { return saleOrderStatus; }
	public String getReceiveName() { return receiveName; }
	public String getReceiveCellphone() { return receiveCellphone; }
	public String getReceiveAddress() { return receiveAddress; }
	public User getProvider() { return provider; }
	public String getSalerName() { return salerName; }
	public String getProductName() { return productName; }
	public String getProductImage() { return productImage; }
	public long getSalePrice() { return salePrice; }
	public int getQuantity() { return quantity; }
	public String getDeliveryCompany() { return deliveryCompany; }
	public String getDeliveryNum() { return deliveryNum; }
	public List<DeliveryBean> getDeliveryData() { return deliveryData; }
}
