package com.cyrevex.master.model.enetbus;

/**
 * 有新增群会话消息
 */
public class NewGroupMsgEvent {
}
