/*
 * Declares the CORBA operations of IResultProgress: getResults plus the progress and file-transfer
 * operations inherited from the parent interface.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations;

public interface IResultProgressOperations extends IProgressResultsFileTransferOperations {
  VMTExecutionReturn[] getResults();
}
