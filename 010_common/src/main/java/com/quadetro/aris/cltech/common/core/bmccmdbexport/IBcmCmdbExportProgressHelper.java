/*
 * Turns a generic object into an IBcmCmdbExportProgressBI by asking an IAdapter for that interface
 * by its fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBcmCmdbExportProgressHelper {

	public static final IBcmCmdbExportProgressBI narrow(Object aObject) {
		if (aObject instanceof IAdapter) {
			return (IBcmCmdbExportProgressBI) ((IAdapter) aObject)._narrow("com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressBI");
		}
		// Any object that is not an IAdapter, including null, ends here with BadParamException.
		throw new BadParamException();
	}
}
