/*
 * Feeds the home menu entries to an AdapterView. Each label is paired with the icon at the same
 * index of a typed-array resource. The constructor resolves all icon ids once, and getView
 * recycles rows through an IndexMenuViewHolder kept as the row tag.
 */
package com.cyrevex.master.moudle.index;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrevex.master.R;

/**
 * 首页菜单adapter
 */
public class IndexMenuAdapter extends BaseAdapter {
    int[] iconIds;
    private Context context;
    private String[] labels;
    private LayoutInflater inflater;

    public IndexMenuAdapter(int arrayResId, String[] mLabels, Context context) {
        labels = mLabels;
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The typed array is read into plain resource ids and recycled right away, so no
        // TypedArray is kept.
        TypedArray a = context.getResources().obtainTypedArray(arrayResId);
        int icsLen = a.length();
        iconIds = new int[icsLen];
        for (int i = 0; i < icsLen; i++) {
            // An entry that is not a resource reference yields 0.
            iconIds[i] = a.getResourceId(i, 0);
        }
        a.recycle();
    }

    @Override
    public int getCount() {
        // The row count follows the labels. The icon array therefore needs at least as many
        // entries, or getView fails at the extra positions.
        return labels.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        IndexMenuViewHolder holder;
        // A row is inflated only when no recycled view is offered. The holder caches its two child
        // views so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_index_layout, null);
            holder = new IndexMenuViewHolder(this);
            holder.labelText = (TextView) convertView.findViewById(R.id.text);
            holder.iconImage = (ImageView) convertView.findViewById(R.id.icon_image);
            convertView.setTag(holder);
        } else {
            holder = (IndexMenuViewHolder) convertView.getTag();
        }
        holder.labelText.setText(labels[position]);
        holder.iconImage.setImageResource(iconIds[position]);
        return convertView;
    }

}
