package com.cyrevex.master.model.enetbus;

/**
 * 新增系统消息
 */
public class NewNotifycationEvent {

}
