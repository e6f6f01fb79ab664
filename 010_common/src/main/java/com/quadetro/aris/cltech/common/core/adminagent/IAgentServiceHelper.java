/*
 * Converts an object to IAgentServiceBI by asking it, as an IAdapter, for that interface under its
 * fully qualified name; any other input, null included, gets BadParamException.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IAgentServiceHelper
{
	public static final IAgentServiceBI narrow(Object instance)
	{
		if (instance instanceof IAdapter)
			return (IAgentServiceBI) ((IAdapter)instance)._narrow("com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI");
		else
			throw new BadParamException();
	}
}
