package com.cyrevex.master.moudle.found;

import com.obratra.baselib.view.adapter.OnItemClickListener;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.Navigator;
import com.cyrevex.master.model.found.NotificationData;
import com.cyrevex.master.model.index.Article;
import com.cyrevex.master.moudle.webview.BaseWebview;

/**
 * An article opens its page; a notification follows its local link to the screen it names.
 */
class FoundItemClickListener implements OnItemClickListener<Object> {
    final FoundListActivity activity;

    FoundItemClickListener(FoundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object value, int viewType, int position) {
        // Anything that is not an Article is cast to a notification, so items must hold only these
        // two types.
        if (value instanceof Article) {
            ActivityJumper.startActivityWithString(activity, ((Article) value).getArticleDetailURL(),
                    BaseWebview.class);
        } else {
            Navigator.handleLocalUrl(activity, null, ((NotificationData.Notification) value).getUrl());
        }
    }
}
