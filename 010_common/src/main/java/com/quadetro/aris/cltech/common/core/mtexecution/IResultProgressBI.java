/*
 * Progress handle returned by the execution calls, adding to the inherited progress and file
 * transfer contract the accessors for execution returns, semantic check results and the XML result
 * file.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IResultProgressBI extends IProgressResultsFileTransferBI {

    public VMTExecutionReturn[] getResults();
    
    public VMTSemCheckResult[] getSemCheckResults();
    
    public IFileTransferBI getXMLResultFileTransfer() throws ServerException;
    
}
