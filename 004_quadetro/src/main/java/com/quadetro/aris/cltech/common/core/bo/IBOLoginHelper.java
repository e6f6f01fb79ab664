/*
 * Hands back an IBOLoginBI by asking an IAdapter for that interface under its fully qualified
 * name.
 */
package com.quadetro.aris.cltech.common.core.bo;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBOLoginHelper {

	public static final IBOLoginBI narrow(
		Object obj) {
		// A null or non-IAdapter argument fails this test and ends in BadParamException, never a
		// null return.
		if (obj instanceof IAdapter) {
			return (IBOLoginBI) ((IAdapter) obj)._narrow("com.quadetro.aris.cltech.common.core.bo.IBOLoginBI");
		}
		throw new  BadParamException();
	}
}
