/*
 * Narrows an IAdapter to ISessionBI by name and casts the result, so a non-null result of another
 * type throws ClassCastException; non-adapters throw BadParamException.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ISessionHelper
{
	public static final ISessionBI narrow(Object instance)
	{
		if (instance instanceof IAdapter)
			return (ISessionBI) ((IAdapter)instance)._narrow("com.quadetro.aris.cltech.common.core.adminagent.ISessionBI");
		else
			throw new BadParamException();
	}
}
