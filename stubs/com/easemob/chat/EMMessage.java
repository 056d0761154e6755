package com.easemob.chat;

/** Stand-in for the Easemob chat SDK (not served): one delivered message. */
public class EMMessage {
    public enum ChatType { Chat, GroupChat }

    /**
     * Unlike Easemob's EMMessage, this keeps no time, status or attributes.
     */
    private final String msgId, from, to;
    private final ChatType chatType;
    private final MessageBody body;

    EMMessage(String msgId, String from, String to, ChatType chatType, MessageBody body) {
        this.msgId = msgId;
        this.from = from;
        this.to = to;
        this.chatType = chatType;
        this.body = body;
    }

    public String getMsgId() { return msgId; }

    public String getFrom() { return from; }

    public String getTo() { return to; }

    public ChatType getChatType() { return chatType; }

    public MessageBody getBody() { return body; }
}
