/*
 * Member of a chat group, stored and restored by GroupMemberDatabase as one row per imUserId and
 * chatGroupId. Every field has a setter so the cache can fill a member column by column. A null
 * agentLevel is stored as code 0. A member read back gets a fresh CodeText with only its code set,
 * so its name and text are null.
 */
package com.cyrevex.master.model.circle;

import com.cyrevex.master.model.CodeText;

public class ChatGroupUser implements java.io.Serializable {
	private String userId;
	private String imUserId;
	private String userNickname;
	private String photo;
	private boolean owner;
	private CodeText agentLevel;
	private String chatGroupId;

	public String getUserId() { return userId; }
	public void setUserId(String userId) { this.userId = userId; }
	public String getImUserId() { return imUserId; }
	public void setImUserId(String imUserId) { this.imUserId = imUserId; }
	public String getUserNickname() { return userNickname; }
	public void setUserNickname(String userNickname) { this.userNickname = userNickname; }
	public String getPhoto() { return photo; }
	public void setPhoto(String photo) { this.photo = photo; }
	public boolean isOwner() { return owner; }
	public void setOwner(boolean owner) { this.owner = owner; }
	public CodeText getAgentLevel() { return agentLevel; }
	public void setAgentLevel(CodeText agentLevel) { this.agentLevel = agentLevel; }
	public String getChatGroupId() { return chatGroupId; }
	public void setChatGroupId(String chatGroupId) { this.chatGroupId = chatGroupId; }
}
