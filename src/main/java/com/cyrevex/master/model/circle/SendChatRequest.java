/*
 * Body of a chat message to send: sender id, receivers array, message type, content and an extra
 * content field, all settable. The receivers array is kept as the same reference, so changing it
 * after setReceivers also changes this request.
 */
package com.cyrevex.master.model.circle;

public class SendChatRequest implements java.io.Serializable {
	private String sendId;
	private String[] receivers;
	private String msgType;
	private String msgContent;
	private String extContent;

	public String getSendId() { return sendId; }
	public void setSendId(String sendId) { this.sendId = sendId; }
	public String[] getReceivers() { return receivers; }
	public void setReceivers(String[] receivers) { this.receivers = receivers; }
	public String getMsgType() { return msgType; }
	public void setMsgType(String msgType) { this.msgType = msgType; }
	public String getMsgContent() { return msgContent; }
	public void setMsgContent(String msgContent) { this.msgContent = msgContent; }
	public String getExtContent() { return extContent; }
	public void setExtContent(String extContent) { this.extContent = extContent; }
}
