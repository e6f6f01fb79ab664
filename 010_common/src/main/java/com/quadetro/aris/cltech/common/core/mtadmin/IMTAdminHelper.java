package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Helper class for : IMTAdminBI
 */
public final class IMTAdminHelper {

	
	/**
	 * Cast a reference to an IMTAdminBI interface to IMTAdminBI.
	 * @param obj reference to narrow
	 * @return interface reference
	 * @exception BadParamException raised if the reference cannot be cast
	 */
	public static final IMTAdminBI narrow(java.lang.Object obj) {
		// The string given to _narrow is this interface's fully qualified name. It will not follow
		// a rename or package move.
		if (obj instanceof IAdapter)
			return (IMTAdminBI)(((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI"));
		else
			throw new BadParamException();
	}
}
