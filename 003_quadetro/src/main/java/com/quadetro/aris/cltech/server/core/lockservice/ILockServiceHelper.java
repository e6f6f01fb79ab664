/*
 * Turns an arbitrary object into ILockServiceBI by asking a framework adapter to narrow itself to
 * that interface name.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ILockServiceHelper
{

	public static final ILockServiceBI narrow(java.lang.Object obj)
	{
		// Any object that is not an IAdapter, null included, is rejected with BadParamException
		// instead of being cast directly.
		if (obj instanceof IAdapter)
		{
			return (ILockServiceBI) ((IAdapter) obj)._narrow(
					"com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI");
		}
		else
		{
			throw new BadParamException();
		}
	}
}
