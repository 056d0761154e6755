/*
 * Serializable product record holding an id, name, image, promotion word, detail page address, its
 * list of specs, three flags and the agent it came from. Only the agented flag can change after
 * the object exists, through setAgented. ProductAgentChangedEvent carries the whole object, so a
 * listener sees that flag's current value.
 */
package com.cyrevex.master.model.agent;

import java.util.List;
import com.cyrevex.master.model.user.User;

public class Product implements java.io.Serializable {
	private long productId;
	private String productName;
	private String productImage;
	private String promotionWord;
	private String productDetailURL;
	private List<ProductSpec> productSpecs;
	private boolean myProduct;
	private boolean masterProduct;
	private boolean agented;
	private User sourceAgent;

	public long getProductId() { return productId; }
	public String getProductName() { return productName; }
	public String getProductImage() { return productImage; }
	public String getPromotionWord() { return promotionWord; }
	public String getProductDetailURL() { return productDetailURL; }
	public List<ProductSpec> getProductSpecs() { return productSpecs; }
	public boolean isMyProduct() { return myProduct; }
	public boolean isMasterProduct() { return masterProduct; }
	public boolean isAgented() { return agented; }
	public void setAgented(boolean agented) { this.agented = agented; }
	public User getSourceAgent() { return sourceAgent; }

	/**
	 * One spec of a product: size label, sale price, commission and inventory count, all read-only
	 * here with no setters.
	 */
	public static class ProductSpec implements java.io.Serializable {
	private String size;
	private long salePrice;
	private long salerCommission;
	private int inventory;

	public String getSize() { return size; }
	public long getSalePrice() { return salePrice; }
	public long getSalerCommission() { return salerCommission; }
	public int getInventory() { return inventory; }
	}
}
