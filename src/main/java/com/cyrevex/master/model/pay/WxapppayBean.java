/*
 * Read-only set of payment parameters: app id, parterId, prepay id, package value, nonce string,
 * timestamp, sign and out trade number. Every value, the timestamp included, is kept as a string.
 */
package com.cyrevex.master.model.pay;

public class WxapppayBean implements java.io.Serializable {
	private String appId;
	private String parterId;
	private String prepayId;
	private String packageValue;
	private String nonceStr;
	private String timeStamp;
	private String sign;
	private String outTradeNo;

	public String getAppId() { return appId; }
	public String getParterId() { return parterId; }
	public String getPrepayId() { return prepayId; }
	public String getPackageValue() { return packageValue; }
	public String getNonceStr() { return nonceStr; }
	public String getTimeStamp() { return timeStamp; }
	public String getSign() { return sign; }
	public String getOutTradeNo() { return outTradeNo; }
}
