// A stand-in for the support-v7 LinearLayoutManager: only tells the RecyclerView stand-in its orientation.
package android.support.v7.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
	private int orientation = LinearLayout.VERTICAL;

	public LinearLayoutManager(Context context) {
	}

	public int getOrientation() {
		return orientation;
	}

	public void setOrientation(int orientation) {
		// No check here; the library throws for other orientations.
		this.orientation = orientation;
	}
}
