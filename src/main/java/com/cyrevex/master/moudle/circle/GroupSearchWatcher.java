/*
 * Filters the group's members as the search text changes. After each edit it rebuilds the results
 * from allMembers and shows or hides the clear button and result list.
 */
package com.cyrevex.master.moudle.circle;

import android.text.Editable;
import android.text.TextWatcher;

import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.model.circle.ChatGroupUser;

class GroupSearchWatcher implements TextWatcher {

	final GroupSearchActivity activity;

	GroupSearchWatcher(GroupSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Cleared first so that each edit starts a fresh match instead of adding to the last one.
		activity.results.clear();
		if (s.length() == 0) {
			ViewUtils.hide(activity.clearButton);
			ViewUtils.hide(activity.resultListView);
			activity.resultAdapter.notifyDataSetChanged();
		} else {
			ViewUtils.show(activity.clearButton);
			ViewUtils.show(activity.resultListView);
			for (ChatGroupUser chatGroupUser : activity.allMembers) {
				// A nickname containing the trimmed text matches at any length, but the IM user id
				// is only tried with 4 or more characters. For example, "ab" matches nicknames
				// only, while "1234" can also match by id. A member is added at most once per
				// edit.
				if (chatGroupUser.getUserNickname() != null
						&& chatGroupUser.getUserNickname().contains(s.toString().trim())) {
					activity.results.add(chatGroupUser);
				} else if (chatGroupUser.getImUserId() != null && s.toString().trim().length() >= 4
						&& chatGroupUser.getImUserId().contains(s.toString().trim())) {
					activity.results.add(chatGroupUser);
				}
			}
			activity.resultAdapter.notifyDataSetChanged();
		}
	}
}
