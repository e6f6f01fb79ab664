/*
 * Turns a generic object into an IAdminAgentBI by asking its IAdapter to narrow itself to that
 * interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IAdminAgentHelper
{
	public static final IAdminAgentBI narrow(Object obj)
	{
		// Null and any object that is not an IAdapter both fail this test and raise
		// BadParamException; the name string must match IAdminAgentBI's package and name if either
		// changes.
		if(obj instanceof IAdapter)
			return (IAdminAgentBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI");
		else
			throw new BadParamException();
	}
}
