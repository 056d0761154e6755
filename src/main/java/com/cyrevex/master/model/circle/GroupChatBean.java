/*
 * One group chat message: who sent it, its content and its creation time. Each field has a setter
 * as well as a getter.
 */
package com.cyrevex.master.model.circle;

public class GroupChatBean implements java.io.Serializable {
	private String fromUser;
	private String content;
	private long createTime;

	public String getFromUser() { return fromUser; }
	public void setFromUser(String fromUser) { this.fromUser = fromUser; }
	public String getContent() { return content; }
	public void setContent(String content) { this.content = content; }
	public long getCreateTime() { return createTime; }
	public void setCreateTime(long createTime) { this.createTime = createTime; }
}
