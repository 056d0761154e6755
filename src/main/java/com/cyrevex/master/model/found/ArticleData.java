/*
 * List reply of articles: a total count and the Article items from the index package.
 */
package com.cyrevex.master.model.found;

import java.util.List;
import com.cyrevex.master.model.index.Article;

public class ArticleData implements java.io.Serializable {
	private int total;
	private List<Article> items;

	public int getTotal() { return total; }
	public List<Article> getItems() { return items; }
}
