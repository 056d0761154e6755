package com.easemob.chat;

/** Stand-in for the Easemob chat SDK (not served): a chat group. */
public class EMGroup {
    private final String groupId, groupName;

    EMGroup(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupId() { return groupId; }

    public String getGroupName() { return groupName; }
}
