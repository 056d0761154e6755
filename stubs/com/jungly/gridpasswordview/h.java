/*
 * Stand-in for the jungly GridPasswordView library's password listener, under the name its
 * callers use: a(psw) on each change, b(psw) when all digits are entered.
 */
package com.jungly.gridpasswordview;

public interface h {
	void a(String psw);

	void b(String psw);
}
