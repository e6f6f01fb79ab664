/*
 * Narrows an object to IMergeErrorBI by asking an IAdapter for that interface's qualified name;
 * any object that is not an IAdapter, null included, raises BadParamException instead.
 */
package com.quadetro.aris.cltech.common.core.mergeerrors;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Helper class for : IMergeErrorBI
 */
public final class IMergeErrorHelper {

	public static final IMergeErrorBI narrow(java.lang.Object obj) {
		if (obj instanceof IAdapter)
			return (IMergeErrorBI) (((IAdapter) obj)._narrow("com.quadetro.aris.cltech.common.core.mergeerrors.IMergeErrorBI"));
		else
			throw new BadParamException();
	}
}
