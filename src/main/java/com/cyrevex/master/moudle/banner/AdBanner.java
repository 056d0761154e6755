/*
 * Ad carousel that turns each BannerItem in the list held by BaseBanner into a full-size image
 * page. Each page is inflated fresh, sized to the banner's itemWidth and itemHeight, and loaded by
 * URL through Universal Image Loader with the options passed to setOptions.
 */
package com.cyrevex.master.moudle.banner;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.banner.BaseBanner;
import com.cyrevex.master.R;

/**
 * 广告轮播
 */
public class AdBanner extends BaseBanner<BannerItem, AdBanner> {

	private DisplayImageOptions options;
	private ColorDrawable placeholderDrawable;

	public AdBanner(Context context) {
		this(context, null, 0);
	}

	public AdBanner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AdBanner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Called once per position. An item whose imgUrl is null or empty gets placeholderDrawable
	 * instead of a load request.
	 */
	@Override public View onCreateItemView(int position) {
		View itemView = View.inflate(context, R.layout.adapter_banner_image, null);
		ImageView image = (ImageView) itemView.findViewById(R.id.iv);
		BannerItem item = list.get(position);

		image.setScaleType(ImageView.ScaleType.FIT_XY);
		// FIT_XY with fixed params stretches every image to the same page size.
		image.setLayoutParams(new LinearLayout.LayoutParams(itemWidth,itemHeight));

		String url = item.imgUrl;

		if(!TextUtils.isEmpty(url)){
			ImageLoader.getInstance().displayImage(url, image, options);
		}else {
			image.setImageDrawable(placeholderDrawable);
		}


		return itemView;
	}

	/**
	 * Only pages created after this call use the new options.
	 */
	public void setOptions(DisplayImageOptions options) {
		this.options = options;
	}
}
