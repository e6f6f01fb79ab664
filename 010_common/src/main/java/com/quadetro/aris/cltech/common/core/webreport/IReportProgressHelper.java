package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Helper to narrow object references.
 */
public final class IReportProgressHelper {
	/**
	 * Narrow an object to return a reference of the requested type.
	 * 
	 * @param obj
	 *            the object to be narrowed
	 * @return an object reference of the requested type
	 * @throws BadParamException
	 *             if the object cannot be narrowed to the requested type
	 */
	public static final IReportProgressBI narrow(Object obj) {
		// Only IAdapter instances can be narrowed; null or anything else gets BadParamException.
		// The cast throws if _narrow returns another type.
		if (obj instanceof IAdapter)
			return (IReportProgressBI) ((IAdapter) obj)
					._narrow("com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI");
		else
			throw new BadParamException();
	}
}
