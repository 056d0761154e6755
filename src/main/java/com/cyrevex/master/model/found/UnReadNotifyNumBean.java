package com.cyrevex.master.model.found;

public class UnReadNotifyNumBean implements java.io.Serializable {
	private int productNum;
	private int orderNum;
	private int walletNum;
	private int collegeNum;

	public int getProductNum() { return productNum; }
	public int getOrderNum() { return orderNum; }
	public int getWalletNum() { return walletNum; }
	public int getCollegeNum() { return collegeNum; }
}
