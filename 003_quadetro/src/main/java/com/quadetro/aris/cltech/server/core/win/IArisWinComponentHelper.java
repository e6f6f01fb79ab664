/*
 * Converts an object to IArisWinComponentBI by asking an IAdapter to narrow itself to the
 * interface name. Any other object, null included because null fails instanceof, raises
 * BadParamException.
 */
package com.quadetro.aris.cltech.server.core.win;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IArisWinComponentHelper
{

	public static final IArisWinComponentBI narrow(Object obj)
	{
		if (obj instanceof IAdapter) {
			return (IArisWinComponentBI) ((IAdapter) obj)._narrow("com.quadetro.aris.cltech.server.core.win.IArisWinComponentBI");
		}
		throw new BadParamException();
	}

}
