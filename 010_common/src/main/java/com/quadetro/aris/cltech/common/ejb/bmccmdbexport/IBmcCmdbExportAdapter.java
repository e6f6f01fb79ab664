/*
 * Client-side adapter that implements the core export interface over the remote IBmcCmdbExport
 * stub. It passes its stored key with each call and logs entry and exit in every method.
 * startExport converts the options to their remote form and wraps the returned StubHolder as a
 * core progress object, whose own calls go to the remote progress stub.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressBI;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IBmcCmdbExportAdapter extends AAdapter implements IBmcCmdbExportBI {

	public IBmcCmdbExportAdapter(String p_key, IBmcCmdbExport p_stub) {
		super(p_key, p_stub);
	}

	public IBcmCmdbExportProgressBI startExport(long versionKey, com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions bmcCmdbExportOptions, long ownerKey) throws ServerException {
		final ILogInfo logInfo = _entering("startExport");
		try {
			return IBcmCmdbExportProgressConvertor.convert( _stub().startExport(_getKey(), versionKey, VBmcCmdbExportOptionsConvertor.convert(bmcCmdbExportOptions), ownerKey) );
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	@Override
	public int getVersionNr() {
		final ILogInfo logInfo = _entering("getVersionNr");
		try {
			return _stub().getVersionNr(_getKey());
		} catch (RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(logInfo);
		}
	}

	private IBmcCmdbExport _stub() {
		return (IBmcCmdbExport) _getStub();
	}

}
