/*
 * Turns an arbitrary object into IContentFilteringBI by delegating to the adapter's _narrow.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IContentFilteringHelper {

	public static final IContentFilteringBI narrow(Object obj) {
		// A non-IAdapter, null included, gets BadParamException. A null from _narrow passes
		// through the cast as null, and a wrong type throws ClassCastException.
		if (obj instanceof IAdapter) {
			return (IContentFilteringBI) (((IAdapter) obj)
					._narrow("com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringBI"));
		} else {
			throw new BadParamException();
		}
	}

}
