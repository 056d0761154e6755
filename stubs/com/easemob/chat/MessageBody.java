package com.easemob.chat;

/** Stand-in for the Easemob chat SDK (not served): the body of a message. */
public abstract class MessageBody {
}
