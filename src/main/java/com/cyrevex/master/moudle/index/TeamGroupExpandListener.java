/*
 * Keeps at most one apprentice expanded in the team list: expanding a group collapses every other
 * group index.
 */
package com.cyrevex.master.moudle.index;

import android.widget.ExpandableListView;

/** 监听二级菜单打开 **/
class TeamGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	final MyTeamActivity activity;

TeamGroupExpandListener(MyTeamActivity activity) {
	this.activity = activity;
}

	@Override
	public void onGroupExpand(int groupPosition) {

		for (int i = 0; i < activity.adapter.getGroupCount(); i++)
			if (groupPosition != i)
				activity.listView.collapseGroup(i);
	}

}
