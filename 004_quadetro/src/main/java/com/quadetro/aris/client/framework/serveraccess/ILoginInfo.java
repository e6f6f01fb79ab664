/*
 * Declares the user name, current method and password check of a login.
 */
package com.quadetro.aris.client.framework.serveraccess;

import com.quadetro.aris.common.method.IMethod;

public interface ILoginInfo {
	
	String getUserName();
	IMethod getCurrentMethod();
	boolean checkPassword(String password);
	
}
