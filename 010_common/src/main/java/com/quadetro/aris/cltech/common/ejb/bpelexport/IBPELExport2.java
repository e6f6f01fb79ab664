/*
 * Remote interface for two BPEL export calls. Each takes a call context string, a service id, the
 * selected object ids and export options, and returns a StubHolder that IBPELExport2Adapter turns
 * into a result-progress object. Failures surface as ServerException or RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;

import java.rmi.RemoteException;

public interface IBPELExport2 extends IArisComponent
	{
		public StubHolder exportBPEL(String callContext,long javaServiceId,
				VSOID[] selectedObjs,VExportOptions options) throws ServerException, RemoteException;

		public StubHolder exportBPELwithReferencedXMLSchemas(String callContext,long javaServiceId,
				VSOID[] selectedObjs,VExportOptionsWithReferencedXMLSchemas options) throws ServerException, RemoteException;
}
