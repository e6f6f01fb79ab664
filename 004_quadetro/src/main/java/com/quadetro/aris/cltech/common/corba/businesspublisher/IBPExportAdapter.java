/*
 * Implements the core export interface on the client side by forwarding each call to a remote
 * CORBA object of type IBPExport. Arguments and results are converted between core value types and
 * their CORBA counterparts. Every method follows the same path: it opens a log context with
 * _entering, reaches the stub through _stub, makes the remote call inside a try block, translates
 * any failure, and closes the log context with _exiting in a finally block. Remote user exceptions
 * become their core equivalents through convertors, CORBA system exceptions become framework
 * exceptions, CLException passes through unchanged, and anything else becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * this is the adapter that wraps an IBPExport reference
 * 
 * @exclude
 * @specification
 */
public class IBPExportAdapter extends AAdapter implements IBPExportBI {

	/**
	 * Hands the remote reference to AAdapter, which holds it for every later call made through
	 * _stub. The class declares no fields of its own, so this reference is all the state the
	 * adapter contributes.
	 */
	public IBPExportAdapter(IBPExport ref) {
		super(ref);
	}

	public com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData getExportData(long sessionId, long databaseid, String exportName, String checksum)
		throws ServerException, com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
		// _entering is called before the try block so that logContext already exists when the
		// finally block hands it to _exiting. The string passed is the method name, which
		// identifies this call in the log context.
		final ILogInfo logContext = _entering("getExportData");
		try {
			// The stub returns a CORBA struct, which VBPExportDataConvertor turns into the core
			// VBPExportData before it is returned. A conversion failure that is not a CLException
			// falls through to the Exception clause and becomes UnknownException.
			return (VBPExportDataConvertor.convert(_stub().getExportData(sessionId, databaseid, exportName, checksum)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			// The converted exception is thrown from inside a catch block, so the later catch
			// clauses of this same try statement never see it. The core ServerException therefore
			// reaches the caller directly and is not rewrapped as UnknownException.
			throw ServerExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException x) {
			// The CORBA-level WebServerConnectionFailedException is a different class from the
			// core one named in the throws clause. The convertor builds the core instance that
			// callers of IBPExportBI expect.
			throw WebServerConnectionFailedExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			// Each specific CORBA system exception is mapped to the framework exception of
			// matching kind, and the original exception is passed to the new exception's
			// constructor.
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			// SystemException is the supertype of the CORBA exceptions caught above, so this
			// clause must stay after them, because Java rejects a subclass catch placed after its
			// superclass catch. Any other system exception, for example a MARSHAL error, lands
			// here as RemoteException.
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			// This is the catch-all for whatever the earlier clauses did not handle, such as a
			// ClassCastException from _stub. It must come after the CLException clause, which it
			// would otherwise make unreachable.
			throw new UnknownException(_x);
		}
		finally {
			// The finally block runs on the return path and on every throw path, including throws
			// from the catch blocks. As a result, each _entering is matched by exactly one
			// _exiting.
			_exiting(logContext);
		}
	}

	/**
	 * Unlike getExportData, this method also declares NoWebAppServerAvailableException and maps it
	 * from its CORBA form.
	 */
	public com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[] getServerExportInfos(long sessionId, String exportType)
		throws ServerException, com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException,
		com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException {
		final ILogInfo logContext = _entering("getServerExportInfos");
		try {
			// The CORBA array returned by the stub is turned into a core array by
			// VBPDatabaseExportInfoConvertor in a single call.
			return (VBPDatabaseExportInfoConvertor.convert(_stub().getServerExportInfos(sessionId, exportType)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException x) {
			throw WebServerConnectionFailedExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.NoWebAppServerAvailableException x) {
			// Only getServerExportInfos and getDatabaseExportInfos catch this exception type,
			// matching the extra entry in their throws clauses.
			throw NoWebAppServerAvailableExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * Follows the same path as getServerExportInfos, but the stub is given a databaseId instead of
	 * an export type string. Both methods share one result convertor, so a change to that
	 * conversion affects both.
	 */
	public com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[] getDatabaseExportInfos(long sessionId, long databaseId)
		throws ServerException, com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException,
		com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException {
		final ILogInfo logContext = _entering("getDatabaseExportInfos");
		try {
			return (VBPDatabaseExportInfoConvertor.convert(_stub().getDatabaseExportInfos(sessionId, databaseId)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException x) {
			throw WebServerConnectionFailedExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.NoWebAppServerAvailableException x) {
			throw NoWebAppServerAvailableExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * Conversion runs in both directions here: exportData is converted to its CORBA form before
	 * the remote call, and the returned remote progress object is converted into an
	 * IBPExportProgressBI, so the caller never handles CORBA types.
	 */
	public IBPExportProgressBI createExport(long sessionId, long databaseId, com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData exportData)
		throws ServerException, com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
		final ILogInfo logContext = _entering("createExport");
		try {
			// The argument is converted first, so if VBPExportDataConvertor throws, the remote
			// call is never made and the failure goes through the same catch chain as a remote
			// error.
			return (IBPExportProgressConvertor.convert(_stub().createExport(sessionId, databaseId, VBPExportDataConvertor.convert(exportData))));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException x) {
			throw WebServerConnectionFailedExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * The adapter handles adminExport exactly like createExport, with the same argument
	 * conversion, result conversion and exception mapping. Any difference between the two lies in
	 * the remote operation the stub invokes.
	 */
	public IBPExportProgressBI adminExport(long sessionId, long databaseId, com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData exportData)
		throws ServerException, com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
		final ILogInfo logContext = _entering("adminExport");
		try {
			return (IBPExportProgressConvertor.convert(_stub().adminExport(sessionId, databaseId, VBPExportDataConvertor.convert(exportData))));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException x) {
			throw WebServerConnectionFailedExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * Unlike createExport, this method sends no VBPExportData: exportName, exportType and scriptId
	 * go to the stub as they are, and only the returned progress object is converted.
	 */
	public IBPExportProgressBI updateExport(long sessionId, long databaseId, String exportName, String exportType, int scriptId)
		throws ServerException, com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
		final ILogInfo logContext = _entering("updateExport");
		try {
			// The result is converted by IBPExportProgressConvertor, the same convertor that
			// createExport, adminExport, deleteExport and deleteExports use.
			return (IBPExportProgressConvertor.convert(_stub().updateExport(sessionId, databaseId, exportName, exportType, scriptId)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException x) {
			throw WebServerConnectionFailedExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * Takes no databaseId; the stub receives only the session, exportName and checksum. The result
	 * is a progress object, as with the other export-changing calls.
	 */
	public IBPExportProgressBI deleteExport(long sessionId, String exportName, String checksum)
		throws ServerException, com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
		final ILogInfo logContext = _entering("deleteExport");
		try {
			return (IBPExportProgressConvertor.convert(_stub().deleteExport(sessionId, exportName, checksum)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException x) {
			throw WebServerConnectionFailedExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * Batch form of deleteExport. VBPExportInfoConvertor converts the whole core array to CORBA
	 * form before the request, so all entries travel in one remote invocation and one progress
	 * object comes back.
	 */
	public IBPExportProgressBI deleteExports(long sessionId, com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[] exportInfos)
		throws ServerException, com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
		final ILogInfo logContext = _entering("deleteExports");
		try {
			return (IBPExportProgressConvertor.convert(_stub().deleteExports(sessionId, VBPExportInfoConvertor.convert(exportInfos))));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException x) {
			throw WebServerConnectionFailedExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * A boolean result needs no convertor and is returned as the stub delivers it. The active flag
	 * is passed through unchanged.
	 */
	public boolean activateExport(long sessionId, String exportName, String exportType, boolean active)
		throws ServerException, com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
		final ILogInfo logContext = _entering("activateExport");
		try {
			return (_stub().activateExport(sessionId, exportName, exportType, active));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException x) {
			throw WebServerConnectionFailedExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * Remote failures surface as exceptions rather than as false. A false return therefore means
	 * the remote side answered, not that the check could not be made.
	 */
	public boolean exportExists(long sessionId, String exportName, String exportType)
		throws ServerException, com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
		final ILogInfo logContext = _entering("exportExists");
		try {
			return (_stub().exportExists(sessionId, exportName, exportType));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException x) {
			throw WebServerConnectionFailedExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * webAppServerName is passed through as given, and the layout array from the stub is converted
	 * by VBPLayoutInfoConvertor. The throws clause lists no NoWebAppServerAvailableException, so
	 * none is mapped here.
	 */
	public com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[] getAvailableLayouts(long sessionId, String webAppServerName)
		throws ServerException, com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
		final ILogInfo logContext = _entering("getAvailableLayouts");
		try {
			return (VBPLayoutInfoConvertor.convert(_stub().getAvailableLayouts(sessionId, webAppServerName)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException x) {
			throw WebServerConnectionFailedExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * Same shape as getAvailableLayouts, differing only in the remote operation and in the
	 * convertor applied to the returned array.
	 */
	public com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages(long sessionId, String webAppServerName)
		throws ServerException, com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
		final ILogInfo logContext = _entering("getAvailableInterfaceLanguages");
		try {
			return (VBPInterfaceLanguageInfoConvertor.convert(_stub().getAvailableInterfaceLanguages(sessionId, webAppServerName)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException x) {
			throw WebServerConnectionFailedExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * Returns the stub's boolean unchanged; no argument or result conversion takes place.
	 */
	public boolean hasBusinessPublisherLicense(long sessionId, String webAppServerName)
		throws ServerException, com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
		final ILogInfo logContext = _entering("hasBusinessPublisherLicense");
		try {
			return (_stub().hasBusinessPublisherLicense(sessionId, webAppServerName));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException x) {
			throw WebServerConnectionFailedExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * Like hasBusinessPublisherLicense, this method takes only a session and a server name, so
	 * nothing is converted in either direction and the boolean comes back as the stub returns it.
	 */
	public boolean uploadBusinessPublisherLicense(long sessionId, String webAppServerName)
		throws ServerException, com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
		final ILogInfo logContext = _entering("uploadBusinessPublisherLicense");
		try {
			return (_stub().uploadBusinessPublisherLicense(sessionId, webAppServerName));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException x) {
			throw WebServerConnectionFailedExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * ServerException is the only user exception declared and caught here. Other CORBA user
	 * exceptions are not mapped, and the web connection exception caught by the export methods is
	 * absent.
	 */
	public boolean addWebAppServer(long sessionId, com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo webAppServerInfo)
		throws ServerException {
		final ILogInfo logContext = _entering("addWebAppServer");
		try {
			// The core server info is converted to CORBA form before sending, so a conversion
			// failure happens before the remote call is made.
			return (_stub().addWebAppServer(sessionId, VBPWebAppServerInfoConvertor.convert(webAppServerInfo)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * Only the server name is sent, unconverted, and the boolean result is returned as received.
	 */
	public boolean deleteWebAppServer(long sessionId, String webAppServerName)
		throws ServerException {
		final ILogInfo logContext = _entering("deleteWebAppServer");
		try {
			return (_stub().deleteWebAppServer(sessionId, webAppServerName));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * Uses VBPWebAppServerInfoConvertor on the returned CORBA array, whereas addWebAppServer uses
	 * the same convertor class on a single outgoing argument.
	 */
	public com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[] getAvailableWebAppServers(long sessionId)
		throws ServerException {
		final ILogInfo logContext = _entering("getAvailableWebAppServers");
		try {
			return (VBPWebAppServerInfoConvertor.convert(_stub().getAvailableWebAppServers(sessionId)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * Unlike the other methods, this one takes no sessionId, only a key. The returned remote
	 * component is converted to IArisComponentBI by IArisComponentConvertor from the aris package.
	 */
	public IArisComponentBI getArisComponent(String key)
		throws ServerException {
		final ILogInfo logContext = _entering("getArisComponent");
		try {
			return (IArisComponentConvertor.convert(_stub().getArisComponent(key)));
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException x) {
			throw ServerExceptionConvertor.convert(x);
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * Declares no exceptions, which compiles only because the framework exceptions thrown here are
	 * unchecked. The same holds for the CLException clause, since Java rejects a catch of a
	 * checked exception that the try block cannot throw.
	 */
	public int getVersionNr() {
		final ILogInfo logContext = _entering("getVersionNr");
		try {
			// The version number is returned as received, with no convertor involved.
			return (_stub().getVersionNr());
		}
		catch (org.omg.CORBA.OBJECT_NOT_EXIST _x) {
			throw new ObjectNotExistException(_x);
		}
		catch (org.omg.CORBA.TRANSIENT _x) {
			throw new TransientException(_x);
		}
		catch (org.omg.CORBA.COMM_FAILURE _x) {
			throw new CommException(_x);
		}
		catch (org.omg.CORBA.NO_RESPONSE _x) {
			throw new NoResponseException(_x);
		}
		catch (org.omg.CORBA.BAD_OPERATION _x) {
			throw new BadOperationException(_x);
		}
		catch (org.omg.CORBA.BAD_PARAM _x) {
			throw new BadParamException(_x);
		}
		catch (org.omg.CORBA.SystemException _x) {
			throw new RemoteException(_x);
		}
		catch (CLException x) {
			// can be a 'nested' Exception
			throw x;
		}
		catch (Exception _x) {
			// Reached by any remaining exception that is neither a CORBA system exception nor a
			// CLException.
			throw new UnknownException(_x);
		}
		finally {
			_exiting(logContext);
		}
	}

	/**
	 * Casts the reference held by AAdapter back to IBPExport on each call. Because every method
	 * calls it inside its try block, a failed cast is reported as UnknownException rather than
	 * escaping as a ClassCastException.
	 */
	private IBPExport _stub() {
		return ((IBPExport) _getStub());
	}
}
