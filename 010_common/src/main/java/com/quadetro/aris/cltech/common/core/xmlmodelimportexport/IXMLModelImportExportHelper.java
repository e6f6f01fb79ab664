/*
 * Narrows an IAdapter to IXMLModelImportExportBI by its qualified interface name and casts the
 * result.
 */
package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

public final class IXMLModelImportExportHelper {
	/**
	 * Narrows the given object to the helper's type.
	 */
	public static final IXMLModelImportExportBI narrow(Object v) {
		// Null fails this check, so it throws as well.
		if ( v instanceof com.quadetro.aris.common.cl.framework.IAdapter )
			return (IXMLModelImportExportBI)((com.quadetro.aris.common.cl.framework.IAdapter)v)._narrow( "com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IXMLModelImportExportBI" );
		// If _narrow returns some other type, the cast throws ClassCastException instead.
		throw new com.quadetro.aris.common.cl.framework.BadParamException() ;
	}
}
