/*
 * Read-only article record: numeric id, title text kept in the titles field, brief, image, detail
 * page address and creation time. No field has a setter.
 */
package com.cyrevex.master.model.index;

public class Article implements java.io.Serializable {
	private long id;
	private String titles;
	private String brief;
	private String articleImage;
	private String articleDetailURL;
	private long createTime;

	public long getId() { return id; }
	public String getTitles() { return titles; }
	public String getBrief() { return brief; }
	public String getArticleImage() { return articleImage; }
	public String getArticleDetailURL() { return articleDetailURL; }
	public long getCreateTime() { return createTime; }
}
