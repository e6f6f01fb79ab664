/*
 * Wraps the adapter lookup for ISessionBI in one static call that passes the interface's fully
 * qualified name to _narrow.
 */
package com.quadetro.aris.cltech.common.core.aris;

/**
 * Narrows an adapter object to the ISessionBI interface.
 */
public final class ISessionHelper {

	public static final com.quadetro.aris.cltech.common.core.aris.ISessionBI narrow(
			Object obj) {
		// Arguments that are not IAdapter instances, null among them, throw BadParamException.
		if (obj instanceof com.quadetro.aris.common.cl.framework.IAdapter) {
			return ((com.quadetro.aris.cltech.common.core.aris.ISessionBI) ((com.quadetro.aris.common.cl.framework.IAdapter) obj)
					._narrow("com.quadetro.aris.cltech.common.core.aris.ISessionBI"));
		}
		throw new com.quadetro.aris.common.cl.framework.BadParamException();
	}
}
