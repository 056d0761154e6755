package com.cyrevex.master.model.enetbus;

/**
 * 有新增会话消息
 */
public class NewMsgEvent {
}
