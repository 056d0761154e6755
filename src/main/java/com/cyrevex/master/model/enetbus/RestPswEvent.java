/*
 * Event carrying a cellphone and a password. Both are fixed at construction and exposed through
 * getters only.
 */
package com.cyrevex.master.model.enetbus;

public class RestPswEvent implements java.io.Serializable {
	private String cellphone;
	private String password;

	public RestPswEvent(String cellphone, String password) {
		this.cellphone = cellphone;
		this.password = password;
	}

	public String getCellphone() { return cellphone; }
	public String getPassword() { return password; }
}
