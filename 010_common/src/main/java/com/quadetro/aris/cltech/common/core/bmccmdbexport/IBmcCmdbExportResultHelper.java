/*
 * Turns a generic object into an IBmcCmdbExportResultBI by asking an IAdapter for that interface
 * by its fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBmcCmdbExportResultHelper {

	public static final IBmcCmdbExportResultBI narrow(Object aObject) {
		if (aObject instanceof IAdapter) {
			return (IBmcCmdbExportResultBI) ((IAdapter) aObject)._narrow("com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultBI");
		}
		// Any object that is not an IAdapter, including null, is rejected with BadParamException.
		throw new BadParamException();
	}
}
