/*
 * One private chat message: sender id, content, creation time and an ownMsg flag. Content, time
 * and the flag have setters, while the sender id can only be read.
 */
package com.cyrevex.master.model.circle;

public class ChatBean implements java.io.Serializable {
	private String sendId;
	private String msgContent;
	private long createTime;
	private boolean ownMsg;

	public String getSendId() { return sendId; }
	public String getMsgContent() { return msgContent; }
	public void setMsgContent(String msgContent) { this.msgContent = msgContent; }
	public long getCreateTime() { return createTime; }
	public void setCreateTime(long createTime) { this.createTime = createTime; }
	public boolean isOwnMsg() { return ownMsg; }
	public void setOwnMsg(boolean ownMsg) { this.ownMsg = ownMsg; }
}
