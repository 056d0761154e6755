/*
 * Shows team apprentices in an expandable list. Each group row is one apprentice, and its single
 * child row holds that same apprentice's contact details and team figures. Group rows show name,
 * total amount, avatar and a level icon. Child rows show phone, an optional WeChat number,
 * apprentice count and team size. Both row types reuse convertView and keep their looked-up views
 * in holders stored as the view tag. The list passed in is kept as given, so adapter output
 * follows whatever that list holds when notified.
 */
package com.cyrevex.master.moudle.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.CircleImageView;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.index.MyTeamStat.TeamApprentice;

import java.util.List;

public class MyTeamAdapter extends BaseExpandableListAdapter {
	/**
	 * Each index serves both as a group position and as the source of that group's only child.
	 */
	private List<TeamApprentice> apprentices;
	private Context context;
	private LayoutInflater inflater;

	public MyTeamAdapter(List<TeamApprentice> apprentices, Context context) {
		this.apprentices = apprentices;
		this.context = context;
		this.inflater = LayoutInflater.from(context);

	}

	@Override
	public int getGroupCount() {

		return apprentices.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		// Every group has exactly one child, the detail row for its apprentice.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return apprentices.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// The child's data is the group's apprentice itself; childPosition is not used.
		return apprentices.get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions: the group id is the group index, and the child id is the child
		// index, which is always 0 here.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		TeamMemberViewHolder holder;
		// Views are inflated and looked up only for a fresh row. A recycled row brings its holder
		// back through getTag.
		if (convertView == null) {

			holder = new TeamMemberViewHolder(this);

			convertView = inflater.inflate(R.layout.item_myteam_group, null);
			holder.arrowImage = (ImageView) convertView
					.findViewById(R.id.spinner_iv);
			holder.levelImage = (ImageView) convertView
					.findViewById(R.id.user_role_iv);
			holder.avatarImage = (CircleImageView) convertView
					.findViewById(R.id.iv_head);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.name_user);

			holder.amountText = (TextView) convertView
					.findViewById(R.id.totalAmount);
			convertView.setTag(holder);
		} else {

			holder = (TeamMemberViewHolder) convertView.getTag();
		}

		TeamApprentice apprentice = apprentices.get(groupPosition);

		// The arrow points up while the group is expanded and down while it is collapsed.
		if (isExpanded) {
			holder.arrowImage.setBackgroundResource(R.drawable.icon_up);
		} else {
			holder.arrowImage.setBackgroundResource(R.drawable.icon_down);
		}
		holder.nameText.setText(apprentice.getNickname());
		holder.amountText.setText("￥"
				+ AppUtils.formatMoney(apprentice.getTotalAmount()));

		ImageLoader.getInstance().displayImage(apprentice.getPhoto(), holder.avatarImage,
				AppUtils.buildDisplayOptions(R.drawable.default_icon_person));

		// "MASTER" and "GENERAL" each get their own icon, and any other level string shows the mvp
		// icon. Both checks call equals on getAgentLevel's result.
		if (apprentice.getAgentLevel().equals("MASTER")) {

			holder.levelImage.setImageResource(R.drawable.icon_teacher);

		} else if (apprentice.getAgentLevel().equals("GENERAL")) {

			holder.levelImage.setImageResource(R.drawable.icon_pupil);

		} else {

			holder.levelImage.setImageResource(R.drawable.icon_mvp);

		}

		return convertView;

	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		TeamStatViewHolder holder;

		if (convertView == null) {

			holder = new TeamStatViewHolder(this);

			convertView = inflater.inflate(R.layout.item_myteam_child, null);
			holder.cellphoneText = (TextView) convertView
					.findViewById(R.id.cellphone_tv_edit);
			holder.wechatText = (TextView) convertView
					.findViewById(R.id.wechat_number);
			holder.wechatLabel = (TextView) convertView.findViewById(R.id.wechat_tv);
			holder.apprenticeCountText = (TextView) convertView
					.findViewById(R.id.apprentice_tv_edit);

			holder.teamSizeText = (TextView) convertView.findViewById(R.id.team_number);

			convertView.setTag(holder);
		} else {

			holder = (TeamStatViewHolder) convertView.getTag();
		}

		TeamApprentice bean = (TeamApprentice) getChild(groupPosition,
				childPosition);
		holder.cellphoneText.setText(bean.getCellPhone());
		// The WeChat text and its label are hidden or shown together on every bind, because a
		// recycled row may carry the other state.
		if(bean.getWechat()==null){
			holder.wechatText.setVisibility(View.GONE);
			holder.wechatLabel.setVisibility(View.GONE);
		}else{
			holder.wechatText.setVisibility(View.VISIBLE);
			holder.wechatLabel.setVisibility(View.VISIBLE);
			holder.wechatText.setText(bean.getWechat());
		}
		
		// The counts are turned into strings by concatenation, because TextView.setText with an
		// int would treat the value as a resource id.
		holder.apprenticeCountText.setText(bean.getApprenticeSize()+"");
		holder.teamSizeText.setText(""+bean.getTeamSize());
		return convertView;

	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
