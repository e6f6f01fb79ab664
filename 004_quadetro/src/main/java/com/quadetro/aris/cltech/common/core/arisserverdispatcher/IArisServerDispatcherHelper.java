/*
 * Converts an adapter object into an IArisServerDispatcherBI by asking it to narrow to that
 * interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.arisserverdispatcher;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IArisServerDispatcherHelper
{
	public static final IArisServerDispatcherBI narrow(Object obj)
	{
		if( obj instanceof IAdapter)
			return ((IArisServerDispatcherBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI"));
		// Null and every object that is not an IAdapter end here.
		throw new BadParamException();
	}

}
