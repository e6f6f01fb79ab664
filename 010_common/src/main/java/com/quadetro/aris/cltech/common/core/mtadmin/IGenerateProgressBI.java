/*
 * Progress handle returned by IMTAdminBI.generateTransformation, adding result messages and a
 * finished-successfully flag to the file-transfer progress interface.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IGenerateProgressBI extends IProgressResultsFileTransferBI {

	public VResultMessage[] getResultMessages();

	public boolean hasFinishedSuccessfully();
}
