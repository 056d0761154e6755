package com.cyrevex.master.moudle.found;

import android.content.Context;
import android.widget.TextView;

import com.obratra.baselib.view.adapter.CommonAdapter;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.found.NotificationData;
import com.cyrevex.master.model.index.Article;

import java.util.List;

/**
 * Rows of notifications or of articles: title, text and time.
 */
class FoundListAdapter extends CommonAdapter<Object> {

    /**
     * The list may mix Article and NotificationData.Notification items.
     */
    FoundListAdapter(Context context, List<Object> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(int position, ViewHolder holder, Object item) {
        TextView title = holder.getView(R.id.found_item_title);
        TextView content = holder.getView(R.id.found_item_content);
        TextView time = holder.getView(R.id.found_item_time);
        // Any item that is not an Article is cast to a Notification, so a third type would throw
        // ClassCastException.
        if (item instanceof Article) {
            Article article = (Article) item;
            title.setText(article.getTitles());
            content.setText(article.getBrief());
            // Both kinds of row format their create time with the same full-time pattern.
            time.setText(AppUtils.formatFullTime(article.getCreateTime()));
        } else {
            NotificationData.Notification notification = (NotificationData.Notification) item;
            title.setText(notification.getTitle());
            content.setText(notification.getContent());
            time.setText(AppUtils.formatFullTime(notification.getCreateTime()));
        }
    }
}
