/*
 * Turns an object into an ISiteAdminBI by calling IAdapter._narrow with that interface's qualified
 * name and casting the result; an object that is not an IAdapter, such as null, raises
 * BadParamException.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ISiteAdminHelper
{
	public static final ISiteAdminBI narrow(Object instance)
	{
		if (instance instanceof IAdapter)
			return (ISiteAdminBI) ((IAdapter)instance)._narrow("com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI");
		else
			throw new BadParamException();
	}
}
