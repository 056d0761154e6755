/*
 * One payment book entry: a long id, a type code, description, amount and time. It also carries
 * details such as the order id, product name, settlement code and bank name. IncomeTypeNames turns
 * type into its label and falls back to the code itself.
 */
package com.cyrevex.master.model.wallet;

public class PaymentBook implements java.io.Serializable {
	private long paymentBookId;
	private String type;
	private String description;
	private long amount;
	private long time;
	private int saleOrderId;
	private String productName;
	private String settlementCode;
	private String bankName;

	public long getPaymentBookId() { return paymentBookId; }
	public String getType() { return type; }
	public String getDescription() { return description; }
	public long getAmount() { return amount; }
	public long getTime() { return time; }
	public int getSaleOrderId() { return saleOrderId; }
	public String getProductName() { return productName; }
	public String getSettlementCode() { return settlementCode; }
	public String getBankName() { return bankName; }
}
