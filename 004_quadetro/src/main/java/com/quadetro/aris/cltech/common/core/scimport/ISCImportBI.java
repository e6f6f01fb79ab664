/*
 * Declares a component, on top of IArisComponentBI, with a plain import, a portal import and a
 * portal export, each split into a prepare method and a start method. The import prepare methods
 * return an IFileTransferBI, the type the matching start method takes. Every start method takes a
 * handle and a progress key and returns IProgressResultsFileTransferBI. The portal prepare methods
 * throw this package's own exceptions, while the start methods throw only ServerException.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface ISCImportBI extends IArisComponentBI {

	void isAvailable() throws ServerException;

	IFileTransferBI prepareImport(long lCarrier) throws ServerException;

	IProgressResultsFileTransferBI startImport(IFileTransferBI fileTransfer, long lHandle, long lProgressKey, SCOptions options) throws ServerException;
	
	
	IFileTransferBI preparePortalImport(long lCarrier, long lSessionKey, PortalOptions options)
		throws PortalImportException, GroupNotEmptyException, MethodException;
	
	IProgressResultsFileTransferBI startPortalImport(IFileTransferBI fileTransfer, long lHandle, long lProgressKey, PortalOptions options) 
		throws ServerException;
	
	void preparePortalExport(long lCarrier, long lSessionKey, PortalOptions options)
		throws PortalExportException, MethodException;
	
	IProgressResultsFileTransferBI startPortalExport(long lHandle, long lProgressKey, PortalOptions options) 
		throws ServerException;

}
