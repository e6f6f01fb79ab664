/*
 * Turns an arbitrary object into IConsolidationComponentBI by delegating to the adapter's _narrow.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IConsolidationComponentHelper {

	public static final IConsolidationComponentBI narrow(Object obj) {
		// Anything that is not an IAdapter, null included, gets BadParamException. A null from
		// _narrow passes through the cast as null, and a non-matching type throws
		// ClassCastException.
		if (obj instanceof IAdapter) {
			return (IConsolidationComponentBI) (((IAdapter) obj)
					._narrow("com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentBI"));
		} else {
			throw new BadParamException();
		}
	}

}
