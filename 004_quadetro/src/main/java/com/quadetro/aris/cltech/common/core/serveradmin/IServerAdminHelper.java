/*
 * Turns an adapter object into an IServerAdminBI by asking it to narrow itself to that interface's
 * fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.serveradmin;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

final public class IServerAdminHelper {
	/**
	 * Null or non-IAdapter input throws BadParamException. A _narrow result of another type fails
	 * the cast.
	 */
	final public static IServerAdminBI narrow (Object obj) {
		if (obj instanceof IAdapter)
			return (IServerAdminBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI");
		throw new BadParamException ();
	}
}
