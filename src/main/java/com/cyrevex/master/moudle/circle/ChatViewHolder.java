/*
 * Holds the views of one chat row; side is set to "left" or "right" by GroupChatAdapter to match
 * the inflated layout.
 */
package com.cyrevex.master.moudle.circle;

import android.widget.TextView;

import com.obratra.baselib.view.CircleImageView;

/**
 * 聊天界面布局样式
 */
class ChatViewHolder {
    public CircleImageView avatarView;
    public TextView nicknameView;
    public TextView timeView;
    public TextView contentView;
    public String side;
}
