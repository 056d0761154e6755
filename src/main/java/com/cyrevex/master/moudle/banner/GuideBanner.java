/*
 * Welcome guide pager whose items are drawable resource ids, one per page, with auto scroll turned
 * off in the constructor. Only the last page shows the skip button. A tap on it goes through
 * GuideJumpClickListener to the listener set with setOnJumpClickL, which is kept in a
 * package-private field so that helper can reach it.
 */
package com.cyrevex.master.moudle.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.obratra.baselib.view.banner.BaseBanner;
import com.cyrevex.master.R;

/**
 * 欢迎引导
 */
public class GuideBanner extends BaseBanner<Integer, GuideBanner> {

	OnGuideJumpListener jumpListener;

	public GuideBanner(Context context) {
		this(context, null, 0);
	}

	public GuideBanner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GuideBanner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setAutoScrollEnable(false);
	}

	@Override public View onCreateItemView(int position) {
		View itemView = View.inflate(context, R.layout.adapter_banner_guide, null);
		ImageView image = (ImageView) itemView.findViewById(R.id.iv);
		ImageView jump = (ImageView) itemView.findViewById(R.id.tv_jump);
		int resId = list.get(position);


		// The last index is list.size() - 1, so with three pages only position 2 shows the button.
		jump.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
		image.setBackgroundResource(resId);
		jump.setOnClickListener(new GuideJumpClickListener(this));
		return itemView;
	}



	public void setOnJumpClickL(OnGuideJumpListener jumpListener) {
		this.jumpListener = jumpListener;
	}
}
