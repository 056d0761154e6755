/*
 * Binds one team member's commission summary to a row: nickname, commission amount, order amount,
 * avatar and role badge. Everything except the two amounts is read from the item's saler object,
 * so each item must carry a saler with an agent level.
 */
package com.cyrevex.master.moudle.index;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.adapter.CommonAdapter;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.index.UserTeamOrderCommissionSummary;

import java.util.List;

/**
 * Describe：我的 ——  当日团队佣金
 */
public class DayTeamCommissionAdapter extends CommonAdapter<UserTeamOrderCommissionSummary> {
    private Context context;

    public DayTeamCommissionAdapter(Context context, List<UserTeamOrderCommissionSummary> mList, int layoutId) {
        super(context, mList, layoutId);
        this.context = context;
    }


    @Override
    public void convert(int position, ViewHolder holder, UserTeamOrderCommissionSummary item) {
        CircleImageView imageView = holder.getView(R.id.iv_head);
        holder.getViewAs(R.id.name_user, TextView.class).setText(item.getSaler().getNickname());
        // Both amounts are formatted by AppUtils.formatMoney before display.
        holder.getViewAs(R.id.commission_myself, TextView.class).setText(AppUtils.formatMoney(item.getTotalCommissionAmount()));
        holder.getViewAs(R.id.saleamout_myself, TextView.class).setText(AppUtils.formatMoney(item.getTotalOrderAmount()));
        // The avatar is loaded through Universal Image Loader from the saler's photo, with display
        // options that AppUtils builds from the default person icon.
        ImageLoader.getInstance().displayImage(item.getSaler().getPhoto(), imageView, AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
        //用户角色
        ImageView roleImage = holder.getView(R.id.user_role_iv);
        // The badge image is picked by AppUtils from the agent level's code.
        AppUtils.setLevelTag(roleImage, item.getSaler().getAgentLevel().getCode());
    }
}
