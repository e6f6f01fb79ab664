/*
 * Client contract for the SCImport server proxy. It pairs a prepare step with a start step for
 * plain imports and for portal imports and exports. Only the portal operations declare checked
 * exceptions for server-side failures.
 */
package com.quadetro.aris.client.serverproxy.scimport;

import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.scimport.PortalOptions;
import com.quadetro.aris.cltech.common.core.scimport.SCOptions;

/**
 * isAvailable lets callers check the proxy before use.
 */
public interface ISCImportProxy extends IServerProxy {
		
	public boolean isAvailable();
	
    public IFileTransferBI prepareImport(long packageID);
    
    public IProgressResultsFileTransferBI startImport(IFileTransferBI fileTransfer, long packageID, long userID, SCOptions options);

    /**
     * May throw AGroupNotEmptyException, a subtype of APortalImportProxyException, when a group is
     * not empty.
     */
    public IFileTransferBI preparePortalImport(long packageID, long userID, PortalOptions options) throws AMethodException, APortalImportProxyException;
 
	public IProgressResultsFileTransferBI startPortalImport(IFileTransferBI fileTransfer, long packageID, long userID, PortalOptions options) throws APortalImportProxyException;

	/**
	 * Has no result; success is shown by returning without an exception.
	 */
	public void preparePortalExport(long packageID, long userID, PortalOptions options) throws AMethodException, APortalExportProxyException;
	
	public IProgressResultsFileTransferBI startPortalExport(long packageID, long userID, PortalOptions options) throws APortalExportProxyException;
	
}
