/*
 * Provides a static narrow that asks an IAdapter for its ILoginContextBI view by the interface's
 * qualified name.
 */
package com.quadetro.aris.cltech.common.core.aris;

/**
 * Narrows an adapter object to the ILoginContextBI interface.
 */
public final class ILoginContextHelper {

	public static final com.quadetro.aris.cltech.common.core.aris.ILoginContextBI narrow(
			Object obj) {
		// Anything that is not an IAdapter, null included, ends in BadParamException.
		if (obj instanceof com.quadetro.aris.common.cl.framework.IAdapter) {
			return ((com.quadetro.aris.cltech.common.core.aris.ILoginContextBI) ((com.quadetro.aris.common.cl.framework.IAdapter) obj)
					._narrow("com.quadetro.aris.cltech.common.core.aris.ILoginContextBI"));
		}
		throw new com.quadetro.aris.common.cl.framework.BadParamException();
	}
}
