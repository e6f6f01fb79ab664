/*
 * Turns an adapter object into the IBOAdminBI administration interface, looked up by its fully
 * qualified name.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBOAdminHelper {

	public static final IBOAdminBI narrow (
		final Object obj) {
		// A null or non-IAdapter argument throws BadParamException instead of returning null.
		if (obj instanceof IAdapter) {
			return (IBOAdminBI) ((IAdapter) obj)._narrow ("com.quadetro.aris.cltech.common.core.boadmin.IBOAdminBI");
		}
		throw new  BadParamException();
	}
}
