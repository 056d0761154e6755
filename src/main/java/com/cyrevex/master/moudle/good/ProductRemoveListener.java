/*
 * Callback the store adapter uses to report a product the server has removed.
 */
package com.cyrevex.master.moudle.good;

import com.cyrevex.master.model.agent.Product;

interface ProductRemoveListener {
	void onProductRemoved(Product product);
}
