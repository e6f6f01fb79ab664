/*
 * Client-side adapter that exposes the remote IBRDesignerComponent stub through the core
 * IBRDesignerComponentBI interface. Each method brackets the call with _entering and _exiting and
 * converts core arguments to their ejb forms. It then prepends the key held by AAdapter, calls the
 * stub, and converts the returned StubHolder back into a core progress object. A remote
 * ServerException maps to the core ServerException, and a RemoteException to the exception built
 * by _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IBRDesignerComponentAdapter extends AAdapter implements IBRDesignerComponentBI
{

	/**
	 * AAdapter keeps the key and the stub. The stub must implement IBRDesignerComponent, or
	 * _stub() fails with ClassCastException.
	 */
	public IBRDesignerComponentAdapter( String key, IBRDesignerComponent stub )
	{
		super(key, stub);
	}

	public com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI startVocabularyExport(
			com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo loginInfo,
			com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] arrObjectIDs,
			com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions vbrdexportops)
			throws ServerException
	{
		// The finally block closes the log handle from _entering, so _exiting runs on success and
		// on every exception path.
		final ILogInfo lout = _entering( "startVocabularyExport" );
		try {
			return IBRDesignerVocabularyExportResultProgressConvertor.convert(_stub().startVocabularyExport(_getKey(),
					VLoginInfoConvertor.convert(loginInfo),
					VSOIDConvertor.convert(arrObjectIDs),
					VBRDesignerVocabularyExportOptionsConvertor.convert(vbrdexportops)));
		} catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException sex) {
			// Only the ejb ServerException is translated here; unchecked exceptions from the
			// convertors or the stub propagate unchanged.
			throw ServerExceptionConvertor.convert(sex);
		} catch(java.rmi.RemoteException rmix) {
			throw _createCLException(rmix);
		} finally {
			_exiting(lout);
 		}
	}

	public com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI startVocabularyExport2(
			com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo loginInfo,
			com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] arrObjectIDs,
			com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions vbrdexportops, String strDstEncoding)
			throws ServerException
	{
		final ILogInfo lout = _entering( "startVocabularyExport2" );
		try {
			return IBRDesignerVocabularyExportResultProgressConvertor.convert(_stub().startVocabularyExport2(_getKey(),
					VLoginInfoConvertor.convert(loginInfo),
					VSOIDConvertor.convert(arrObjectIDs),
					VBRDesignerVocabularyExportOptionsConvertor.convert(vbrdexportops),
					strDstEncoding));
		} catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException sex) {
			throw ServerExceptionConvertor.convert(sex);
		} catch(java.rmi.RemoteException rmix) {
			throw _createCLException(rmix);
		} finally {
			_exiting(lout);
 		}
	}

	/**
	 * Declared in IArisComponent rather than in IBRDesignerComponent; only RemoteException is
	 * caught here.
	 */
	public int getVersionNr()
	{
		final ILogInfo lout = _entering( "getVersionNr" );
		try {
			return _stub().getVersionNr(_getKey());
		} catch(java.rmi.RemoteException rmix) {
			throw _createCLException(rmix);
		} finally {
			_exiting(lout);
 		}
	}

	private IBRDesignerComponent _stub() {
		return (IBRDesignerComponent)_getStub();
	}

}
