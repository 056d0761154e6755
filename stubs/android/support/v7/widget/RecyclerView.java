// A stand-in for the support-v7 RecyclerView: lays out every item of its adapter in a vertical list (no recycling).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
	private Adapter adapter;

	public RecyclerView(Context context) {
		this(context, null);
	}

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setLayoutManager(LayoutManager layoutManager) {
		// Any layout manager other than a horizontal LinearLayoutManager gives a vertical stack
		// here.
		setOrientation(layoutManager instanceof LinearLayoutManager
				&& ((LinearLayoutManager) layoutManager).getOrientation() == HORIZONTAL ? HORIZONTAL : VERTICAL);
	}

	public Adapter getAdapter() {
		return adapter;
	}

	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		if (adapter != null) adapter.recyclerView = this;
		populate();
	}

	@SuppressWarnings("unchecked")
	void populate() {
		removeAllViews();
		if (adapter == null) return;
		// A view is created and bound for every item at once, with no recycling or scrolling,
		// unlike the library RecyclerView, which binds only visible items.
		for (int i = 0; i < adapter.getItemCount(); i++) {
			ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
			adapter.onBindViewHolder(holder, i);
			addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}

	public static abstract class LayoutManager {
	}

	public static abstract class ViewHolder {
		public final View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}

	public static abstract class Adapter<VH extends ViewHolder> {
		RecyclerView recyclerView;

		public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(VH holder, int position);

		public abstract int getItemCount();

		public int getItemViewType(int position) {
			return 0;
		}

		public final void notifyDataSetChanged() {
			if (recyclerView != null) recyclerView.populate();
		}
	}
}
