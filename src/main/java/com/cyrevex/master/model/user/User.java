/*
 * User record: a long id, cellphone, nickname, name, phone, photo, qq and wechat, an invite code
 * count, certified and enableAgent flags and a CodeText agent level. Only nickname, name, phone,
 * photo, qq and wechat have setters. The id, cellphone, count, flags and level are read-only.
 */
package com.cyrevex.master.model.user;

import com.cyrevex.master.model.CodeText;

public class User implements java.io.Serializable {
	private long userId;
	private String cellphone;
	private String nickname;
	private String name;
	private String phone;
	private String photo;
	private String qq;
	private String wechat;
	private int inviteCodeNum;
	private boolean certified;
	private boolean enableAgent;
	private CodeText agentLevel;

	public long getUserId() { return userId; }
	public String getCellphone() { return cellphone; }
	public String getNickname() { return nickname; }
	public void setNickname(String nickname) { this.nickname = nickname; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getPhone() { return phone; }
	public void setPhone(String phone) { this.phone = phone; }
	public String getPhoto() { return photo; }
	public void setPhoto(String photo) { this.photo = photo; }
	public String getQq() { return qq; }
	public void setQq(String qq) { this.qq = qq; }
	public String getWechat() { return wechat; }
	public void setWechat(String wechat) { this.wechat = wechat; }
	public int getInviteCodeNum() { return inviteCodeNum; }
	public boolean isCertified() { return certified; }
	public boolean isEnableAgent() { return enableAgent; }
	public CodeText getAgentLevel() { return agentLevel; }
}
