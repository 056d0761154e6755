/*
 * Opens the article behind a tapped banner slide by passing that article's detail URL to a web
 * view screen. A blank URL does nothing.
 */
package com.cyrevex.master.moudle.index;

import com.obratra.baselib.view.banner.BaseBanner;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.index.NativeHomeBean;
import com.cyrevex.master.moudle.webview.BaseWebview;

/** Banner  */
class ArticleClickListener implements BaseBanner.OnItemClickL {
/**
 * This is the same home data that renderBanner turned into slides, so a slide position indexes the
 * matching article.
 */
NativeHomeBean bean;
final IndexFragment fragment;
ArticleClickListener(IndexFragment fragment,NativeHomeBean bean) {
	this.fragment = fragment;
	this.bean = bean;
}
	@Override
	public void onItemClick(int position) {

		if (AppUtils.isNotBlank(bean
				.getArticles()
				.get(position)
				.getArticleDetailURL())) {

			ActivityJumper
					.startActivityWithString(
							fragment.activity,
							bean.getArticles()
									.get(position)
									.getArticleDetailURL(),
							BaseWebview.class);

		}
	}

}
