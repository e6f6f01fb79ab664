/*
 * One static method hands the fully qualified IBLManagerAdminBI name to an adapter's _narrow and
 * casts what comes back.
 */
package com.quadetro.aris.cltech.common.core.aris;

/**
 * Narrows an adapter object to the IBLManagerAdminBI interface.
 */
public final class IBLManagerAdminHelper {

	public static final com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI narrow(
			Object obj) {
		// A null argument fails instanceof, so it throws BadParamException like any non-adapter
		// object.
		if (obj instanceof com.quadetro.aris.common.cl.framework.IAdapter) {
			return ((com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI) ((com.quadetro.aris.common.cl.framework.IAdapter) obj)
					._narrow("com.quadetro.aris.cltech.common.core.aris.IBLManagerAdminBI"));
		}
		throw new com.quadetro.aris.common.cl.framework.BadParamException();
	}
}
