package com.cyrevex.master.model.enetbus;

import com.cyrevex.master.model.agent.Product;

public class Eventbus17 implements java.io.Serializable {
	private Product product;

	public Eventbus17(Product product) {
		this.product = product;
	}

	public Product getProduct() { return product; }
}
