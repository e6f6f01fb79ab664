/*
 * Converts an object to IArisComponentBI through the framework adapter's _narrow call, keyed by
 * the interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.aris;

public final class IArisComponentHelper {

	public static final com.quadetro.aris.cltech.common.core.aris.IArisComponentBI narrow(
			Object obj) {
		// null and any object that is not an adapter fail this test and get BadParamException.
		if (obj instanceof com.quadetro.aris.common.cl.framework.IAdapter) {
			return ((com.quadetro.aris.cltech.common.core.aris.IArisComponentBI) ((com.quadetro.aris.common.cl.framework.IAdapter) obj)
					._narrow("com.quadetro.aris.cltech.common.core.aris.IArisComponentBI"));
		}
		throw new com.quadetro.aris.common.cl.framework.BadParamException();
	}
}
