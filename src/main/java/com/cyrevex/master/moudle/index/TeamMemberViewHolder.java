package com.cyrevex.master.moudle.index;

import android.widget.ImageView;
import android.widget.TextView;

import com.obratra.baselib.view.CircleImageView;

/**
 * Holds the views of one member row shown under an expanded team group.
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
