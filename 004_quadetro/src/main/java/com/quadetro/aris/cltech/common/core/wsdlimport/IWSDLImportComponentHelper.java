/*
 * Turns a generic framework object into an IWSDLImportComponentBI reference.
 */
package com.quadetro.aris.cltech.common.core.wsdlimport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Helper class for : IWSDLImportComponent
 * 
 */
public final class IWSDLImportComponentHelper {
	/**
	 * Throws BadParamException for anything that is not an IAdapter, null included because
	 * instanceof is false for null, then narrows by the interface's fully qualified name and casts
	 * the result.
	 */
	public static final IWSDLImportComponentBI narrow(java.lang.Object narrowFrom) {
		if (!(narrowFrom instanceof IAdapter))
			throw new BadParamException();
		return (IWSDLImportComponentBI)((IAdapter)narrowFrom)._narrow("com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentBI");
	}
}
