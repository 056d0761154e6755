package com.cyrevex.master.moudle.circle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyrevex.master.R;
import com.cyrevex.master.helper.EmojiMap;

import java.util.List;

/**
 * One page of the emoji panel: a cell per emoji code, then a last cell that acts as backspace.
 */
class EmotionGridAdapter extends BaseAdapter {

	final Context context;
	final List<String> emotions;
	final int itemSize;

	EmotionGridAdapter(Context context, List<String> emotions, int itemSize) {
		this.context = context;
		this.emotions = emotions;
		this.itemSize = itemSize;
	}

	@Override
	public int getCount() {
		// There is one extra cell for backspace, so 20 emoji give 21 cells.
		return emotions.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// The backspace cell has no item, so getItem returns null for it.
		return position < emotions.size() ? emotions.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * There is no bounds check here. Call it only for positions below emotions.size(), never for
	 * the last cell.
	 */
	String getEmotion(int position) {
		return emotions.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is made on every call, and convertView is not reused.
		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
		imageView.setImageResource(position == getCount() - 1 ? R.drawable.emotion_del
				: EmojiMap.getResId(emotions.get(position)));
		return imageView;
	}
}
