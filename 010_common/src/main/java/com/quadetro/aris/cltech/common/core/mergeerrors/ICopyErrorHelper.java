package com.quadetro.aris.cltech.common.core.mergeerrors;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Helper class for : ICopyErrorBI
 */
public final class ICopyErrorHelper {
	
	/**
	 * Cast a reference to an ICopyErrorBI interface to ICopyErrorBI.
	 * @param obj reference to narrow
	 * @return interface reference
	 * @exception BadParamException raised if the reference cannot be cast
	 */
	public static final ICopyErrorBI narrow(java.lang.Object obj) {
		// A null or non-IAdapter argument throws BadParamException. If _narrow returns an object
		// of another type, the cast throws ClassCastException.
		if (obj instanceof IAdapter)
			return (ICopyErrorBI)(((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.mergeerrors.ICopyErrorBI"));
		else
			throw new BadParamException();
	}

}
