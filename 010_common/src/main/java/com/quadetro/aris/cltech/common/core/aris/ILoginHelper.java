/*
 * A static narrow turns an IAdapter into an ILoginBI by naming that interface in the _narrow call.
 */
package com.quadetro.aris.cltech.common.core.aris;

/**
 * Narrows an adapter object to the ILoginBI interface.
 */
public final class ILoginHelper {

	public static final com.quadetro.aris.cltech.common.core.aris.ILoginBI narrow(
			Object obj) {
		if (obj instanceof com.quadetro.aris.common.cl.framework.IAdapter) {
			// If _narrow returns an object of another type, the cast throws ClassCastException.
			return ((com.quadetro.aris.cltech.common.core.aris.ILoginBI) ((com.quadetro.aris.common.cl.framework.IAdapter) obj)
					._narrow("com.quadetro.aris.cltech.common.core.aris.ILoginBI"));
		}
		throw new com.quadetro.aris.common.cl.framework.BadParamException();
	}
}
