package com.quadetro.aris.cltech.common.core.progress;

import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;

/**
 * <p>Base interface for server functions which need a longer
 * time span and deliver periodically a progress percentage.
 * Files produced by such an operation are fetched via
 * IProgressResultsFileTransferBI.
 */
public interface IProgressBI extends IActionResultBI
{

	/**
	 * Indicates the client if and when the operation finished.
	 */
	public boolean hasFinished()
		throws eProcessingError;
	
	/**
	 * Returns the actual percentage of progress.
	 * @param a_sMessage status message / description on the current status
	 * @return percentage of progress
	 */
	public byte getProgress(com.quadetro.aris.cltech.common.core.StringHolder a_sMessage);
	
	/** 
	 * Abort the actual running operation.
	 */
	public void abort();
}
