package com.quadetro.aris.cltech.common.core.progress;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;

/**
 * Progress interface whose results are files.
 */
public interface IProgressResultsFileTransferBI extends IProgressBI
{
	/**
	 * Returns the server instance to get the file(s)
	 * from which were generated from the service.
	 */
	public IFileTransferBI GetFileTransfer();
}
