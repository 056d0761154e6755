/*
 * Holds one company name, read through its single getter.
 */
package com.cyrevex.master.model.order;

public class ShippingCompanyBean implements java.io.Serializable {
	private String companyName;

	public String getCompanyName() { return companyName; }
}
