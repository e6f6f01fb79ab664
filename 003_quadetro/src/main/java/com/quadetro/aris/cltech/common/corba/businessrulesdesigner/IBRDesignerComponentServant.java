/*
 * Implements the designer component's CORBA operations by converting each incoming CORBA value
 * into its core counterpart, calling the core business interface held as the delegate, and
 * converting the result back. Every call is bracketed by _entering and _exiting from AServant.
 * _exiting sits in a finally block, so it runs on both return and exception. Core ServerExceptions
 * are rethrown in their CORBA form so the dispatch layer can send them as user exceptions.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBRDesignerComponentServant extends AServant implements IBRDesignerComponentOperations {
	public IBRDesignerComponentServant(IDelegate delegate) {
		super(delegate);
	}

	public IBRDesignerVocabularyExportResultProgress startVocabularyExport (VLoginInfo loginInfo, VSOID[] modelIDs, VBRDesignerVocabularyExportOptions options) throws ServerException {
		ILogInfo logInfo = _entering("startVocabularyExport");
		try {
			// Login info, the model ID list and the options are each converted before the delegate
			// call, and the core progress object that comes back is converted to its CORBA form.
			return IBRDesignerVocabularyExportResultProgressConvertor.convert(_delegate().startVocabularyExport(VLoginInfoConvertor.convert(loginInfo), VSOIDConvertor.convert(modelIDs), VBRDesignerVocabularyExportOptionsConvertor.convert(options)));
		} 
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} 
		finally {
			_exiting(logInfo);
		}
	}

	public IBRDesignerVocabularyExportResultProgress startVocabularyExport2(VLoginInfo loginInfo, VSOID[] modelIDs,
			VBRDesignerVocabularyExportOptions options, String sourceFile) throws ServerException {
		ILogInfo logInfo = _entering("startVocabularyExport2");
		try {
			// The source file name is passed through unchanged, since a String needs no
			// conversion.
			return IBRDesignerVocabularyExportResultProgressConvertor.convert(_delegate().startVocabularyExport2(
					VLoginInfoConvertor.convert(loginInfo), VSOIDConvertor.convert(modelIDs),
					VBRDesignerVocabularyExportOptionsConvertor.convert(options), sourceFile));
		} 
		catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		} 
		finally {
			_exiting(logInfo);
		}
	}
	
	public int getVersionNr() {
		ILogInfo logInfo = _entering("getVersionNr");
		try {
			// There is no catch here, so any exception from the delegate propagates as is after
			// _exiting runs.
			return _delegate().getVersionNr();
		} 
		finally {
			_exiting(logInfo);
		}
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.businessrulesdesigner.IBRDesignerComponent";
	}

	private IBRDesignerComponentBI _delegate() {
		// The delegate given to the constructor must be an IBRDesignerComponentBI; otherwise this
		// cast throws ClassCastException on the first operation.
		return (IBRDesignerComponentBI) _getDelegate();
	}
	
} // class IBRDesignerComponentServant
