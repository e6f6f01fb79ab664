/*
 * Extends the file-transfer progress result with what an archive call yields: the new ASN, a
 * success flag, and an error code and message.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

/** Result for archiving (submit operation).
 */
public interface IVersioningProgressResultBI extends IProgressResultsFileTransferBI
{
	public int	getNewASN();
	public boolean Successful();
	public int	getErrorCode();
	public String getErrorMessage();
}
