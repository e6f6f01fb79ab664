/*
 * Turns an adapter object into a DatabaseAdminBI view through IAdapter._narrow, keyed by the
 * interface's class name.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class DatabaseAdminHelper
{
	public static final DatabaseAdminBI narrow(Object adapter)
	{
		if(adapter instanceof IAdapter)
		{
			return (DatabaseAdminBI) ((IAdapter) adapter)._narrow(DatabaseAdminBI.class.getName());
		}
		// Null, or any object that is not an IAdapter, ends here.
		throw new BadParamException();
	} //narrow
}
