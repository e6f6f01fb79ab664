package com.quadetro.aris.client.serverproxy.xmiexportimport;

import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions;

/**
 * Import runs in two steps: prepareImport yields the transfer for the zip file, and the same
 * transfer is then passed to startImport.
 */
public interface IXMIImportProxy extends IServerProxy {

	/**
	 * Prepare an import to transfer the zip-file via filetransfer
	 * @return the file transfer
	 */
	public IFileTransferBI prepareImport(long m_parentGroupId);
	
	/**
	 * Start the import of a transfered zipfile 
	 * @param fileTransfer the file transfer
	 * @param m_parentGroupId the parent group id
	 * @param options the import options
	 * @return the import progress
	 */
	public IFileProgressBI startImport(IFileTransferBI fileTransfer, long m_parentGroupId, VImportOptions options); 

}
