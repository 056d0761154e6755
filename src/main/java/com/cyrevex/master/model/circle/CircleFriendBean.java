/*
 * A contact in the circle list: user id, cellphone, photo, agent nickname and unread message
 * count, each with a setter. AgentPageCallback adds these items to the activity's friends list and
 * clears that list first on page 0.
 */
package com.cyrevex.master.model.circle;

public class CircleFriendBean implements java.io.Serializable {
	private String userId;
	private String cellphone;
	private String photo;
	private String agentNickName;
	private int unreadMsgNum;

	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }
	public String getCellphone() { return cellphone; }
	public void setCellphone(String cellphone) { this.cellphone = cellphone; }
	public String getPhoto() { return photo; }
	public void setPhoto(String photo) { this.photo = photo; }
	public String getAgentNickName() { return agentNickName; }
	public void setAgentNickName(String agentNickName) { this.agentNickName = agentNickName; }
	public int getUnreadMsgNum() { return unreadMsgNum; }
	public void setUnreadMsgNum(int unreadMsgNum) { this.unreadMsgNum = unreadMsgNum; }
}
