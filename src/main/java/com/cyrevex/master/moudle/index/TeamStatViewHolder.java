package com.cyrevex.master.moudle.index;

import android.widget.TextView;

/**
 * Holds the views of one group row in the team list.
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
