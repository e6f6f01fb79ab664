/*
 * Client-side adapter that forwards each call of the core IBPExportBI interface to a remote
 * IBPExport stub, translating values and exceptions between the core and ejb packages in both
 * directions. Each method except the constructor and _stub follows one order. It gets an ILogInfo
 * from _entering, then calls the stub with the adapter's key as the first argument plus the
 * converted arguments. It converts the result back to the core type, and hands the ILogInfo to
 * _exiting in finally. Server-side exceptions are mapped to their core counterparts by their
 * convertors, and any other RemoteException is turned into a framework exception by
 * _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IBPExportAdapter extends AAdapter implements IBPExportBI {

	/**
	 * The key and stub are handed to AAdapter, from which every later call reads them back through
	 * _getKey and _getStub; obj is the stub that _stub later casts back to IBPExport.
	 */
	public IBPExportAdapter(String key, IBPExport obj) {
		super(key, obj);
	}

	@Override
	public com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData getExportData(long dbSourceID,
			long dbTargetID, String exportName, String exportType)
			throws ServerException,
			com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
	    // Called before the try so that finally always has a logInfo to pass to _exiting, even
	    // when the remote call throws.
	    ILogInfo logInfo = _entering("getExportData");  //$NON-NLS-1$
		try {
			// The stub returns the ejb-package VBPExportData, and VBPExportDataConvertor turns it
			// into the core type this method declares; which convert overload runs is picked by
			// the static type of its argument.
			return VBPExportDataConvertor.convert(
					this._stub().getExportData(_getKey(), dbSourceID, dbTargetID, exportName, exportType));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			// ServerExceptionConvertor turns the ejb-package ServerException into the core
			// ServerException named in the throws clause, so callers only ever see the core type.
			throw ServerExceptionConvertor.convert(e);
		}
		catch (WebServerConnectionFailedException e) {
			// Unqualified, this name resolves to the ejb-package
			// WebServerConnectionFailedException; its convertor yields the core exception declared
			// by the method.
			throw WebServerConnectionFailedExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			// Catch clauses are matched top to bottom and the first match wins, so only a
			// RemoteException not taken by a clause above reaches here and is rethrown as the
			// exception built by _createCLException.
			throw _createCLException(e);
		}
		finally {
			// Runs both on return and on any throw, so each _entering is paired with exactly one
			// _exiting.
			_exiting(logInfo);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[] getServerExportInfos(
			long groupId, String aliasName)
			throws ServerException,
			com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException,
			com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException {
	    ILogInfo logInfo = _entering("getServerExportInfos");  //$NON-NLS-1$
		try {
			// The whole array of ejb-package export infos is converted to the core array type in a
			// single convertor call.
			return VBPDatabaseExportInfoConvertor.convert(
					this._stub().getServerExportInfos(_getKey(), groupId, aliasName));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (WebServerConnectionFailedException e) {
			throw WebServerConnectionFailedExceptionConvertor.convert(e);
		}
		catch (NoWebAppServerAvailableException e) {
			// Only this method and getDatabaseExportInfos declare and translate
			// NoWebAppServerAvailableException.
			throw NoWebAppServerAvailableExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.businesspublisher.VBPDatabaseExportInfo[] getDatabaseExportInfos(
			long groupId, long dbTargetID)
			throws ServerException,
			com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException,
			com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException {
	    ILogInfo logInfo = _entering("getDatabaseExportInfos");  //$NON-NLS-1$
		try {
			// Same flow and result conversion as getServerExportInfos, except that dbTargetID is
			// passed where that method passes aliasName.
			return VBPDatabaseExportInfoConvertor.convert(
					this._stub().getDatabaseExportInfos(_getKey(), groupId, dbTargetID));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (WebServerConnectionFailedException e) {
			throw WebServerConnectionFailedExceptionConvertor.convert(e);
		}
		catch (NoWebAppServerAvailableException e) {
			throw NoWebAppServerAvailableExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public IBPExportProgressBI createExport(long aliasId, long targetDbId,
			com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData exportData)
			throws ServerException,
			com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
	    ILogInfo logInfo = _entering("createExport");  //$NON-NLS-1$
		try {
			// Conversion runs both ways here: exportData is turned into its ejb form before the
			// call, and the IBPExportProgress stub that comes back is wrapped as a core
			// IBPExportProgressBI.
			return IBPExportProgressConvertor.convert(
					this._stub().createExport(_getKey(), aliasId, targetDbId, VBPExportDataConvertor.convert(exportData)));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (WebServerConnectionFailedException e) {
			throw WebServerConnectionFailedExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public IBPExportProgressBI adminExport(long aliasId, long targetId,
			com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData exportData)
			throws ServerException,
			com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
	    ILogInfo logInfo = _entering("adminExport");  //$NON-NLS-1$
		try {
			// Same two-way conversion as createExport, against the stub's adminExport.
			return IBPExportProgressConvertor.convert(
					this._stub().adminExport(_getKey(), aliasId, targetId, VBPExportDataConvertor.convert(exportData)));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (WebServerConnectionFailedException e) {
			throw WebServerConnectionFailedExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public IBPExportProgressBI updateExport(long aliasId, long targetId, String exportName,
			String alias_check_session, int updateType) throws ServerException,
			com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
	    ILogInfo logInfo = _entering("updateExport");  //$NON-NLS-1$
		try {
			// exportName, the session string and updateType are passed through as given; only the
			// returned progress stub is converted.
			return IBPExportProgressConvertor.convert(
					this._stub().updateExport(_getKey(), aliasId, targetId, exportName, alias_check_session, updateType));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (WebServerConnectionFailedException e) {
			throw WebServerConnectionFailedExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public IBPExportProgressBI deleteExport(long aliasId, String exportName, String alias_check_session)
			throws ServerException,
			com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
	    ILogInfo logInfo = _entering("deleteExport");  //$NON-NLS-1$
		try {
			// Returns a progress handle from the stub, converted the same way as the create and
			// update results.
			return IBPExportProgressConvertor.convert(
					this._stub().deleteExport(_getKey(), aliasId, exportName, alias_check_session));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (WebServerConnectionFailedException e) {
			throw WebServerConnectionFailedExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public IBPExportProgressBI deleteExports(long dbTargetID,
			com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportInfo[] exports)
			throws ServerException,
			com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
	    ILogInfo logInfo = _entering("deleteExports");  //$NON-NLS-1$
		try {
			// The core export array is converted to the ejb array type before the call, and the
			// returned progress stub is converted on the way back.
			return IBPExportProgressConvertor.convert(
					this._stub().deleteExports(_getKey(), dbTargetID, VBPExportInfoConvertor.convert(exports)));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (WebServerConnectionFailedException e) {
			throw WebServerConnectionFailedExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public boolean activateExport(long aliasId, String alias_exportName, String alias_chaeck_session, boolean activate)
			throws ServerException,
			com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
	    ILogInfo logInfo = _entering("activateExport");  //$NON-NLS-1$
		try {
			// A boolean result needs no conversion and is returned exactly as the stub gives it;
			// exportExists and the two license methods do the same.
			return this._stub().activateExport(_getKey(), aliasId, alias_exportName, alias_chaeck_session, activate);
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (WebServerConnectionFailedException e) {
			throw WebServerConnectionFailedExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public boolean exportExists(long aliasId, String exportName, String alias_check_session)
			throws ServerException,
			com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
	    ILogInfo logInfo = _entering("exportExists");  //$NON-NLS-1$
		try {
			return this._stub().exportExists(_getKey(), aliasId, exportName, alias_check_session);
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (WebServerConnectionFailedException e) {
			throw WebServerConnectionFailedExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.businesspublisher.VBPLayoutInfo[] getAvailableLayouts(long aliasId,
			String alias_check_session)
			throws ServerException,
			com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
	    ILogInfo logInfo = _entering("getAvailableLayouts");  //$NON-NLS-1$
		try {
			// The layout array from the stub is converted to the core VBPLayoutInfo array;
			// getAvailableInterfaceLanguages below does the same with its own convertor.
			return VBPLayoutInfoConvertor.convert(
					this._stub().getAvailableLayouts(_getKey(), aliasId, alias_check_session));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (WebServerConnectionFailedException e) {
			throw WebServerConnectionFailedExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.businesspublisher.VBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages(
			long aliasId, String alias_check_session)
			throws ServerException,
			com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
	    ILogInfo logInfo = _entering("getAvailableInterfaceLanguages");  //$NON-NLS-1$
		try {
			return VBPInterfaceLanguageInfoConvertor.convert(
					this._stub().getAvailableInterfaceLanguages(_getKey(), aliasId, alias_check_session));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (WebServerConnectionFailedException e) {
			throw WebServerConnectionFailedExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public boolean hasBusinessPublisherLicense(long aliasId, String alias_check_session)
			throws ServerException,
			com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
	    ILogInfo logInfo = _entering("hasBusinessPublisherLicense");  //$NON-NLS-1$
		try {
			return this._stub().hasBusinessPublisherLicense(_getKey(), aliasId, alias_check_session);
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (WebServerConnectionFailedException e) {
			throw WebServerConnectionFailedExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public boolean uploadBusinessPublisherLicense(long dbId, String alias_check_session)
			throws ServerException,
			com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException {
	    ILogInfo logInfo = _entering("uploadBusinessPublisherLicense");  //$NON-NLS-1$
		try {
			return this._stub().uploadBusinessPublisherLicense(_getKey(), dbId, alias_check_session);
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (WebServerConnectionFailedException e) {
			throw WebServerConnectionFailedExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public boolean addWebAppServer(long dbId,
			com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo webServerInfo)
			throws ServerException {
	    ILogInfo logInfo = _entering("addWebAppServer");  //$NON-NLS-1$
		try {
			// This method and the next two declare only ServerException, so they catch only that
			// and RemoteException; webServerInfo is converted to its ejb form before the call.
			return this._stub().addWebAppServer(_getKey(), dbId, VBPWebAppServerInfoConvertor.convert(webServerInfo));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public boolean deleteWebAppServer(long dbId, String serverName)
			throws ServerException {
	    ILogInfo logInfo = _entering("deleteWebAppServer");  //$NON-NLS-1$
		try {
			return this._stub().deleteWebAppServer(_getKey(), dbId, serverName);
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public com.quadetro.aris.cltech.common.core.businesspublisher.VBPWebAppServerInfo[] getAvailableWebAppServers(
			long dbId) throws ServerException {
	    ILogInfo logInfo = _entering("getAvailableWebAppServers");  //$NON-NLS-1$
		try {
			// The server list comes back as an ejb-package array and is converted to the core
			// array type.
			return VBPWebAppServerInfoConvertor.convert(
					this._stub().getAvailableWebAppServers(_getKey(), dbId));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	public IArisComponentBI getArisComponent(String componentName) throws ServerException {
	    ILogInfo logInfo = _entering("getArisComponent");  //$NON-NLS-1$
		try {
			// Carries no @Override; the component stub the server returns for componentName is
			// handed to IArisComponentConvertor, which produces the core IArisComponentBI.
			return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), componentName));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
			throw ServerExceptionConvertor.convert(e);
		}
		catch (RemoteException e) {
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	@Override
	public int getVersionNr() {
	    ILogInfo logInfo = _entering("getVersionNr");  //$NON-NLS-1$
		try {
			// The version number is an int straight from the stub, with no conversion.
			return _stub().getVersionNr(_getKey());
		}
		catch (RemoteException e) {
			// getVersionNr declares no checked exceptions, so for this throw to compile the value
			// from _createCLException must be an unchecked exception.
			throw _createCLException(e);
		}
		finally {
			_exiting(logInfo);
		}
	}

	private IBPExport _stub() {
		// Every remote call goes through this cast of AAdapter's stored stub rather than through a
		// typed field; a stub of another type would throw ClassCastException here.
		return (IBPExport)_getStub();
	}

}
