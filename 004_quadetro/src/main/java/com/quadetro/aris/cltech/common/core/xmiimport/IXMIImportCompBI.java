package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;

/**
 * Library for XMI import. 
 *
 */

public interface IXMIImportCompBI extends IArisComponentBI
{

	/**
	 * Prepare an import.
	 *
	 * @param downloadDirection The direction of the file transfer
	 * @return IFileTransferBI Interface that realizes a file transfer
	 */
	public abstract IFileTransferBI prepareImport(long downloadDirection)
			throws ServerException;

	/**
	 * Start an import for a file and choose an options object.
	 *
	 * @param fileTransfer Interface that realizes a file transfer
	 * @param downloadDirection The direction of the file transfer
	 * @param options All options for an import
	 * @return Interface that realizes a fileprogress
	 * @see VImportOptions
	 */
	public abstract IFileProgressBI startImport(IFileTransferBI fileTransfer,
			long downloadDirection, VImportOptions options) throws ServerException;
}
