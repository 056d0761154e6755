package com.cyrevex.master.moudle.index;

import android.widget.TextView;

/**
 * Holds the views of the row shown under an expanded team group: that member's contact and team figures.
 */
class TeamStatViewHolder {
    final MyTeamAdapter adapter;

    TeamStatViewHolder(MyTeamAdapter adapter) {
        this.adapter = adapter;
    }

    TextView apprenticeCountText;
    TextView cellphoneText;
    TextView wechatText;
    TextView wechatLabel;
    TextView teamSizeText;

}
