/*
 * Login result: the User who logged in and a token string.
 */
package com.cyrevex.master.model.login;

import com.cyrevex.master.model.user.User;

public class LoginData implements java.io.Serializable {
	private User user;
	private String token;

	public User getUser() { return user; }
	public String getToken() { return token; }
}
