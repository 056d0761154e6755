/*
 * Read-only record of a chat group: its id and a separate IM group id, name, photo, member count,
 * owner id and a CodeText type, all exposed by getters only.
 */
package com.cyrevex.master.model.circle;

import com.cyrevex.master.model.CodeText;

public class ChatGroup implements java.io.Serializable {
	private String id;
	private String imGroupId;
	private String name;
	private String photo;
	private int userCount;
	private String ownerId;
	private CodeText type;

	public String getId() { return id; }
	public String getImGroupId() { return imGroupId; }
	public String getName() { return name; }
	public String getPhoto() { return photo; }
	public int getUserCount() { return userCount; }
	public String getOwnerId() { return ownerId; }
	public CodeText getType() { return type; }
}
