/*
 * Converts an object into an IConfigServiceBI by asking its IAdapter to narrow itself to this
 * interface's full class name.
 */
package com.quadetro.aris.cltech.common.core.configservice;

public final class IConfigServiceHelper
{
	public static final IConfigServiceBI narrow(java.lang.Object o)
	{
		// A null argument fails instanceof, so null, like any object that is not an adapter, ends
		// in BadParamException.
		if (o instanceof com.quadetro.aris.common.cl.framework.IAdapter)
		{
			return (IConfigServiceBI)((com.quadetro.aris.common.cl.framework.IAdapter)o)._narrow("com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI");
		}
		else
			throw new com.quadetro.aris.common.cl.framework.BadParamException();
	}
}
