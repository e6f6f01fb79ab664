/*
 * Declares what a merge progress result offers on top of the inherited file transfer operations: a
 * VSOIDPair mapping, success and warning flags, and an error code and message.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations;

public interface IMergeProgressResultOperations extends IProgressResultsFileTransferOperations
{
	/* operations  */
	public VSOIDPair[] GetMapping();
	public void forgetMapping();
	public boolean Successful();
	public boolean hasWarnings();
	public int getErrorCode();
	public String getErrorMessage();
} // interface IMergeProgressResultOperations
