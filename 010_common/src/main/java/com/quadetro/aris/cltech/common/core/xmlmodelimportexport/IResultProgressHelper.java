/*
 * Turns an untyped object into an IResultProgressBI by asking an IAdapter to narrow itself to that
 * interface's fully qualified name, then casting the result.
 */
package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

public final class IResultProgressHelper {
	/**
	 * Narrows the given object to the helper's type.
	 */
	public static final IResultProgressBI narrow(Object v) {
		if ( v instanceof com.quadetro.aris.common.cl.framework.IAdapter )
			return (IResultProgressBI)((com.quadetro.aris.common.cl.framework.IAdapter)v)._narrow( "com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI" );
		// Null and any object that is not an IAdapter both end up here.
		throw new com.quadetro.aris.common.cl.framework.BadParamException() ;
	}
}
