/*
 * Numbers the two bank card row layouts; value is the view type that the adapter returns.
 */
package com.cyrevex.master.moudle.wallet;

public enum ItemViewType {
	RED(0),
	BLUE(1);
    int value;

	private ItemViewType(int value) {
		this.value=value;
	}
}
