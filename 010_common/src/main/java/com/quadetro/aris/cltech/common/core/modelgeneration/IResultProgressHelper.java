/*
 * Narrows an object to IResultProgressBI: only an IAdapter is asked, by the interface's qualified
 * name, for the typed reference, and anything else, null included, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Helper class for : IResultProgressBI
 */
public final class IResultProgressHelper {


	public static final IResultProgressBI narrow(java.lang.Object obj) {
		if (obj instanceof IAdapter)
			return (IResultProgressBI) (((IAdapter) obj)._narrow("com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI"));
		else
			throw new BadParamException();
	}
}
