/*
 * Empty type with no fields or methods, so instances carry no data.
 */
package com.cyrevex.master.model.enetbus;

public class RegisterFinishEvent {

    //  注册成功处理Event
}
