/*
 * These values are only stored, and nothing reads them, unlike the Easemob SDK, where they steer
 * notices.
 */
package com.easemob.chat;

/** Stand-in for the Easemob chat SDK (not served): the chat's notice settings, kept as given. */
public class EMChatOptions {
    boolean acceptInvitationAlways = true, notificationEnable = true, showNotificationInBackground = true,
            noticeBySound = true, noticedByVibrate = true, useSpeaker = true;

    public void setAcceptInvitationAlways(boolean value) { acceptInvitationAlways = value; }

    public void setNotificationEnable(boolean value) { notificationEnable = value; }

    public void setShowNotificationInBackgroud(boolean value) { showNotificationInBackground = value; }

    public void setNoticeBySound(boolean value) { noticeBySound = value; }

    public void setNoticedByVibrate(boolean value) { noticedByVibrate = value; }

    public void setUseSpeaker(boolean value) { useSpeaker = value; }
}
