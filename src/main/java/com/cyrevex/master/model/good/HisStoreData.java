/*
 * Another user's store: the owner's cellphone, photo and nickname, the shop's image and name,
 * product count, month amount, agent count and agent level. The product field is an ItemData, so
 * it holds a total plus a list of Product rather than one product.
 */
package com.cyrevex.master.model.good;

import com.cyrevex.master.model.CodeText;

public class HisStoreData implements java.io.Serializable {
	private String cellphone;
	private String photo;
	private String nickname;
	private String shopImage;
	private String shopName;
	private int productNum;
	private long monthAmount;
	private int agentNum;
	private CodeText agentLevel;
	private ItemData product;

	public String getCellphone() { return cellphone; }
	public String getPhoto() { return photo; }
	public String getNickname() { return nickname; }
	public String getShopImage() { return shopImage; }
	public String getShopName() { return shopName; }
	public int getProductNum() { return productNum; }
	public long getMonthAmount() { return monthAmount; }
	public int getAgentNum() { return agentNum; }
	public CodeText getAgentLevel() { return agentLevel; }
	public ItemData getProduct() { return product; }
}
