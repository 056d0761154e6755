/*
 * List reply of products: a total count and the Product items, each with its own specs.
 */
package com.cyrevex.master.model.good;

import java.util.List;
import com.cyrevex.master.model.agent.Product;

public class ItemData implements java.io.Serializable {
	private int total;
	private List<Product> items;

	public int getTotal() { return total; }
	public List<Product> getItems() { return items; }
}
