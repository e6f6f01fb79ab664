/*
 * Business-interface facade over the CORBA component stub. Each method converts its core arguments
 * into CORBA types, calls the stub, and converts the returned progress reference back to the core
 * type. Errors are translated in one fixed pattern: the CORBA ServerException becomes the core
 * ServerException, specific CORBA system exceptions become matching framework exceptions, any
 * other SystemException becomes RemoteException, and the rest become UnknownException. Each call
 * is bracketed by _entering and _exiting, so the log entry is closed on every exit path.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI;

// CHECKSTYLE:OFF
public class IBRDesignerComponentAdapter extends com.quadetro.aris.common.cl.framework.corba.AAdapter
		implements IBRDesignerComponentBI {

	/**
	 * The stub is handed to AAdapter and read back through _getStub on each call.
	 */
	public IBRDesignerComponentAdapter(IBRDesignerComponent stub) {
		super(stub);
	}

	/**
	 * Casts back to the stub type given to the constructor.
	 */
	private IBRDesignerComponent _stub() {
		return (IBRDesignerComponent) super._getStub();
	}

	public com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI startVocabularyExport(
			com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo ctx,
			com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] vsoids,
			com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions options
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		// Started before the try, so the finally block always has a log handle to close.
		com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("startVocabularyExport");
		try {
			// Arguments are converted in parameter order before the remote call; the stub's result
			// is converted only after the call returns.
			return IBRDesignerVocabularyExportResultProgressConvertor.convert(_stub().startVocabularyExport(
					VLoginInfoConvertor.convert(ctx),
					VSOIDConvertor.convert(vsoids),
					VBRDesignerVocabularyExportOptionsConvertor.convert(options)
			));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			// Turns the CORBA user exception into the core ServerException this method declares.
			throw ServerExceptionConvertor.convert(x);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			// These subclass catches must come before the SystemException catch, since Java
			// rejects a catch made unreachable by an earlier superclass catch.
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			// Exceptions already of the framework family pass through unchanged instead of being
			// wrapped by the Exception catch below.
			throw e;
		} catch (Exception e) {
			// Any remaining checked or runtime exception is wrapped, so callers see only framework
			// exception types.
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting(_logInfo);
		}
	}

	public com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI startVocabularyExport2(
			com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo ctx,
			com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] vsoids,
			com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions options,
			java.lang.String tmpDir
	) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
		com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("startVocabularyExport2");
		try {
			// Same as startVocabularyExport, except for the temporary directory string, which
			// needs no conversion and is passed as is.
			return IBRDesignerVocabularyExportResultProgressConvertor.convert(_stub().startVocabularyExport2(
					VLoginInfoConvertor.convert(ctx),
					VSOIDConvertor.convert(vsoids),
					VBRDesignerVocabularyExportOptionsConvertor.convert(options),
					tmpDir
			));
		} catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting(_logInfo);
		}
	}

	/**
	 * The method declares no checked exceptions, so the framework exceptions thrown here must be
	 * unchecked. No ServerException catch is needed because the stub's getVersionNr declares none.
	 */
	public int getVersionNr(
	) {
		com.quadetro.aris.common.cl.framework.ILogInfo _logInfo = _entering("getVersionNr");
		try {
			// The int result is returned without conversion.
			return _stub().getVersionNr(
			);
		} catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
			throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
		} catch (org.omg.CORBA.TRANSIENT e) {
			throw new com.quadetro.aris.common.cl.framework.TransientException(e);
		} catch (org.omg.CORBA.COMM_FAILURE e) {
			throw new com.quadetro.aris.common.cl.framework.CommException(e);
		} catch (org.omg.CORBA.NO_RESPONSE e) {
			throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
		} catch (org.omg.CORBA.BAD_OPERATION e) {
			throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
		} catch (org.omg.CORBA.BAD_PARAM e) {
			throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
		} catch (org.omg.CORBA.SystemException e) {
			throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
		} catch (com.quadetro.aris.common.cl.framework.CLException e) {
			throw e;
		} catch (Exception e) {
			throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
		} finally {
			_exiting(_logInfo);
		}
	}
}
// CHECKSTYLE:ON
