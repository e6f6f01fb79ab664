package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Helper class for : IGenerateProgressBI
 */
public final class IGenerateProgressHelper {
	
	/**
	 * Cast a reference to an IGenerateProgressBI interface to IGenerateProgressBI.
	 * @param obj reference to narrow
	 * @return interface reference
	 * @exception BadParamException raised if the reference cannot be cast
	 */
	public static final IGenerateProgressBI narrow(java.lang.Object obj) {
		// instanceof is false for null, so a null argument also throws BadParamException. A
		// reference is returned only for an IAdapter.
		if (obj instanceof IAdapter)
			return (IGenerateProgressBI)(((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI"));
		else
			throw new BadParamException();
	}
}
