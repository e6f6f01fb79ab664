/*
 * Extends the progress interface with getResults, which returns the array of VMTExecutionReturn
 * outcomes for a run.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IResultProgressBI extends IProgressResultsFileTransferBI {
    VMTExecutionReturn[] getResults();
}
