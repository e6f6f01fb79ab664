/*
 * Obtains an IServiceBI view of an object by passing the interface's full name to
 * IAdapter._narrow, and throws BadParamException for null or non-adapter input.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IServiceHelper
{
	public static final IServiceBI narrow(Object instance)
	{
		if (instance instanceof IAdapter)
			return (IServiceBI) ((IAdapter)instance)._narrow("com.quadetro.aris.cltech.common.core.adminagent.IServiceBI");
		else
			throw new BadParamException();
	}
}
