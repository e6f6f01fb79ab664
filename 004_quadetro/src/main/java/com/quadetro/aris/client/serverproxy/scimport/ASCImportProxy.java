/*
 * Client proxy that forwards import and portal import/export requests to the server's SCImport
 * component. Each import runs in two steps: a prepare call returns an IFileTransferBI that the
 * matching start call takes, and start calls return a progress handle. The start calls and
 * prepareImport log errors and return null. The portal prepare calls instead rethrow server errors
 * as the client exceptions of this package, using the server's message when one is set and its
 * error text otherwise. Availability is decided once, in the constructor.
 */
package com.quadetro.aris.client.serverproxy.scimport;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.scimport.GroupNotEmptyException;
import com.quadetro.aris.cltech.common.core.scimport.ISCImportBI;
import com.quadetro.aris.cltech.common.core.scimport.ISCImportHelper;
import com.quadetro.aris.cltech.common.core.scimport.MethodException;
import com.quadetro.aris.cltech.common.core.scimport.PortalExportException;
import com.quadetro.aris.cltech.common.core.scimport.PortalImportException;
import com.quadetro.aris.cltech.common.core.scimport.PortalOptions;
import com.quadetro.aris.cltech.common.core.scimport.SCOptions;
import com.quadetro.aris.common.ADebug;

public class ASCImportProxy implements ISCImportProxy {

	/**
	 * Looks up and narrows the SCImport component, then calls isAvailable on it only to test the
	 * connection; its return value is ignored. Any exception leaves m_bAvailable false, and a
	 * failed lookup leaves m_server null.
	 */
	public ASCImportProxy(IServerAccessHandler sessionAccessionHandler) {
		super();
		try {
			m_server = ISCImportHelper.narrow( sessionAccessionHandler.getBLComponent( AServerProxyType.SCIMPORT ) );
			m_server.isAvailable();
		} catch (Exception e) {
			m_bAvailable = false;
		}
	}
	
	/**
	 * Reflects only the constructor's probe, not later call failures.
	 */
	public boolean isAvailable() {
		return m_bAvailable;
	}
	
	/**
	 * Returns null if the server call fails; the error is only logged.
	 */
	public IFileTransferBI prepareImport(long packageID) {
		IFileTransferBI fileTransfer = null;
		try {
			fileTransfer = m_server.prepareImport(packageID);
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		
		return fileTransfer;
	}
	
	/**
	 * Starts the import on a transfer from prepareImport and returns its progress handle, or null
	 * on any error.
	 */
	public IProgressResultsFileTransferBI startImport(IFileTransferBI fileTransfer, long packageID, long userID, SCOptions options) {
		IProgressResultsFileTransferBI progressFileTransferBI = null;
		try {
			progressFileTransferBI = m_server.startImport(fileTransfer, packageID, userID, options);
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return progressFileTransferBI;
	}
		
	/**
	 * Error text comes from getMessage() and falls back to m_sErrorMessage when that is null. Any
	 * other exception is logged and becomes a generic portal import exception.
	 */
	public IFileTransferBI preparePortalImport(long packageID, long userID, PortalOptions options) throws AMethodException, APortalImportProxyException {
		IFileTransferBI fileTransfer = null;
		try {
			fileTransfer = m_server.preparePortalImport(packageID, userID, options);
		} catch (PortalImportException e) {
			String message = e.getMessage();
			if (message == null) {
				message = e.m_sErrorMessage;
			}
			throw new APortalImportProxyException(message);
		} catch (GroupNotEmptyException e) {
			// Uses getMessage() only, without the fallback used by the other two server
			// exceptions.
			throw new AGroupNotEmptyException(e.getMessage());
		} catch (MethodException e) {
			String message = e.getMessage();
			if (message == null) {
				message = e.m_sErrorMessage;
			}
			throw new AMethodException(message);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			throw new APortalImportProxyException(e.getMessage());
		}
		return fileTransfer;
	}

	/**
	 * Despite the declared exception, errors here are logged and turn into a null result.
	 */
	public IProgressResultsFileTransferBI startPortalImport(IFileTransferBI fileTransfer, long packageID, long userID, PortalOptions options) throws APortalImportProxyException {
		IProgressResultsFileTransferBI progressFileTransferBI = null;
		try {
			progressFileTransferBI = m_server.startPortalImport(fileTransfer, packageID, userID, options);
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return progressFileTransferBI;
	}
	
	/**
	 * Same message fallback as preparePortalImport. Nothing is returned; a normal return means the
	 * server accepted the preparation.
	 */
	public void preparePortalExport(long packageID, long userID, PortalOptions options) throws AMethodException, APortalExportProxyException {
		try {
			 m_server.preparePortalExport(packageID, userID, options);
		} catch (PortalExportException e) {
			String message = e.getMessage();
			if (message == null) {
				message = e.m_sErrorMessage;
			}
			throw new APortalExportProxyException(message);
		} catch (MethodException e) {
			String message = e.getMessage();
			if (message == null) {
				message = e.m_sErrorMessage;
			}
			throw new AMethodException(message);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			throw new APortalExportProxyException(e.getMessage());
		}
	}
	
	/**
	 * Returns the export's progress handle, or null after logging any error.
	 */
	public IProgressResultsFileTransferBI startPortalExport(long packageID, long userID, PortalOptions options) throws APortalExportProxyException {
		IProgressResultsFileTransferBI progressFileTransferBI = null;
		try {
			progressFileTransferBI = m_server.startPortalExport(packageID, userID, options);
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return progressFileTransferBI;
	}
		
	/**
	 * Stays null if the component lookup in the constructor fails.
	 */
	private ISCImportBI m_server;
	/**
	 * Starts true; only the constructor's failure path sets it false.
	 */
	private boolean m_bAvailable = true;

	public AServerProxyType getProxyType() {
		return AServerProxyType.SCIMPORT;
	}

}
