/*
 * Client-side adapter that implements the core IBPELExport2BI interface by forwarding each call to
 * a remote IBPELExport2 stub held by AAdapter. Each method logs entry with _entering and passes
 * the key from _getKey as the call context. Core arguments are converted to their ejb forms before
 * the call, and the returned StubHolder is converted back to a core IResultProgressBI after it.
 * Exit is logged in a finally block. The remote ServerException is mapped to the core one, and
 * RemoteException is rethrown through _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.bpelexport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2BI;
import com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IBPELExport2Adapter extends AAdapter implements IBPELExport2BI
{

	public IBPELExport2Adapter(String key,IBPELExport2 stub)
	{
		super(key,stub);
	}

	public IResultProgressBI exportBPEL(long javaServiceId,
			VSOID[] selectedObjs,
			com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions options) throws ServerException {
		
		ILogInfo logInfo = _entering("exportBPEL");
		try{
			// Converting the arguments happens inside the try, so any failure during conversion
			// still reaches the finally block and gets its exit logged.
			return IResultProgressConvertor.convert(_stub().exportBPEL(
					_getKey(),
					javaServiceId,
					VSOIDConvertor.convert(selectedObjs),
					VExportOptionsConvertor.convert(options)));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex1) {
			// The ejb ServerException is converted to the core type named in this method's throws
			// clause.
			throw ServerExceptionConvertor.convert(ex1);
    } catch (RemoteException ex) {
			  // Transport failures are rethrown as whatever _createCLException builds, which keeps
			  // RemoteException out of this class's method signatures.
			  throw _createCLException(ex);
		} finally {
			// Exit is logged on both success and failure, pairing with the _entering call above.
			_exiting(logInfo);
	 }
	}

	public IResultProgressBI exportBPELwithReferencedXMLSchemas(long javaServiceId,
			VSOID[] selectedObjs,
			com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas options) throws ServerException {
		
		ILogInfo logInfo = _entering("exportBPELwithReferencedXMLSchemas");
		try{
			return IResultProgressConvertor.convert(_stub().exportBPELwithReferencedXMLSchemas(
					_getKey(),
					javaServiceId,
					VSOIDConvertor.convert(selectedObjs),
					VExportOptionsWithReferencedXMLSchemasConvertor.convert(options)));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex1) {
			throw ServerExceptionConvertor.convert(ex1);
    } catch (RemoteException ex) {
			  throw _createCLException(ex);
		} finally {
			_exiting(logInfo);
	 }
	}

	/**
	 * getVersionNr is inherited by IBPELExport2 from IArisComponent. It is forwarded with the key
	 * like the export calls but has no ServerException mapping.
	 */
	public int getVersionNr()
	{
		ILogInfo logInfo = _entering("getVersionNr");
		try{
			return _stub().getVersionNr(
					_getKey());
		} catch (RemoteException ex) {
			  throw _createCLException(ex);
		} finally {
			_exiting(logInfo);
	 }
	}

	// private convenience methods

	private IBPELExport2 _stub()
	{
		// The cast relies on the constructor having been given an IBPELExport2 stub.
		return (IBPELExport2)_getStub();
	}
	
}
