/*
 * Narrows an object to IObjectIteratorBI by asking an IAdapter for that interface name. Any
 * non-adapter, including null, raises BadParamException.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IObjectIteratorHelper
{

	public static final IObjectIteratorBI narrow(Object obj)
	{
		if (obj instanceof IAdapter) {
			return (IObjectIteratorBI) ((IAdapter) obj)._narrow("com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorBI");
		}
		throw new BadParamException();
	}

}
