/*
 * Turns a proxy object into an IBPELExport2BI by asking an IAdapter to narrow itself to that
 * interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBPELExport2Helper {
	
	public static final com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2BI narrow(
			Object proxyObj) {
		// Null and every non-adapter object skip this branch and end in BadParamException.
		if (proxyObj instanceof IAdapter) {
			Object converted = ((IAdapter) proxyObj)
					._narrow("com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2BI");
			// A null result from _narrow passes through as null, while an object of another type
			// fails with ClassCastException.
			return (com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2BI) converted;
		}

		throw new BadParamException();
	}
}
