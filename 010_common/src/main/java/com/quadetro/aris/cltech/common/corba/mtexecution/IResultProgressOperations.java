/*
 * Declares the CORBA-side operations for execution results, semantic check results and the XML
 * result file transfer, which add to those inherited from IProgressResultsFileTransferOperations.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations;

public interface IResultProgressOperations extends IProgressResultsFileTransferOperations {

    VMTExecutionReturn[] getResults();

    VMTSemCheckResult[] getSemCheckResults();

    IFileTransfer getXMLResultFileTransfer() throws ServerException;

}
