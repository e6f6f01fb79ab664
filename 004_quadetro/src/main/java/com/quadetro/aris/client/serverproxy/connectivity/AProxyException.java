/*
 * Carries a numeric error code, a message and a cause for connectivity proxy failures; the
 * constants are the codes defined here.
 */
package com.quadetro.aris.client.serverproxy.connectivity;

import com.quadetro.aris.common.AException;

public class AProxyException extends AException {
	
	public static final int ERR_SERVER_SETMSG = 2;
	public static final int ERR_LOCKBYOPENMODEL = 3;
	public static final int ERR_WRONG_FILTER = 4;
	public static final int ERR_NOT_A_PERMANENT_OBJECT = 5;
	public static final int ERR_CONNECTIVITY_ATTRIBUTE_VALUE_NOT_AVE_COMPLIANT = 6;
	public static final int ERR_BAD_OPERATION = 7;

	/**
	 * Package-private, so only classes in this package can create it.
	 */
	AProxyException(long lErrorNo, String sMessage, Exception cause) {	
		super(lErrorNo, sMessage, cause);
	}
}
