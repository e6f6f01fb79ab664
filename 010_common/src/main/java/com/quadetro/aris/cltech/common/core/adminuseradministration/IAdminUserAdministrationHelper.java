/*
 * Gives callers an IAdminUserAdministrationBI from an IAdapter by requesting the interface through
 * _narrow under its full name.
 */
package com.quadetro.aris.cltech.common.core.adminuseradministration;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IAdminUserAdministrationHelper
{
	public static final IAdminUserAdministrationBI narrow(Object instance)
	{
		// instanceof is false for null, so a null argument takes the BadParamException branch.
		if (instance instanceof IAdapter)
			return (IAdminUserAdministrationBI) ((IAdapter)instance)._narrow("com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationBI");
		else
			throw new BadParamException();
	}
}
