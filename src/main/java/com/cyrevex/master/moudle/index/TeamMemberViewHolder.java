package com.cyrevex.master.moudle.index;

import android.widget.ImageView;
import android.widget.TextView;

import com.obratra.baselib.view.CircleImageView;

/**
 * Holds the views of one group row in the team list: one team member.
 */
class TeamMemberViewHolder {
    final MyTeamAdapter adapter;

    TeamMemberViewHolder(MyTeamAdapter adapter) {
        this.adapter = adapter;
    }

    CircleImageView avatarImage;
    TextView nameText;
    TextView amountText;

    ImageView arrowImage;
    ImageView levelImage;

}
