/*
 * Event carrying one Product, fixed at construction. getProduct returns that same object, not a
 * copy.
 */
package com.cyrevex.master.model.enetbus;

import com.cyrevex.master.model.agent.Product;

public class ProductAgentChangedEvent implements java.io.Serializable {
	private Product product;

	public ProductAgentChangedEvent(Product product) {
		this.product = product;
	}

	public Product getProduct() { return product; }
}
