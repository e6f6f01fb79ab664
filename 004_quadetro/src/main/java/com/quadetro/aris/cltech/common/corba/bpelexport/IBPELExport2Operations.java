/*
 * Declares the BPEL export operations that a CORBA IBPELExport2 object offers on top of
 * IArisComponentOperations. Both take a session id, object ids and options, return an
 * IResultProgress, and may throw ServerException.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public interface IBPELExport2Operations extends IArisComponentOperations {

	IResultProgress exportBPEL(
		long sesionId,
		VSOID[] vsoId,
		VExportOptions exportOptions) throws ServerException;

	IResultProgress exportBPELwithReferencedXMLSchemas(
			long sesionId,
			VSOID[] vsoId,
			VExportOptionsWithReferencedXMLSchemas exportOptions) throws ServerException;
}
