/*
 * Extends the progress and file-transfer contract with two extra results: export statistics as a
 * VXMIExportResult2 and the log file as an IFileTransferBI.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IFileProgress2BI extends IProgressResultsFileTransferBI
{

    public abstract VXMIExportResult2 getStatisticValues();

    /**
     * Declared to throw the checked ServerException, so every caller has to catch or propagate it.
     */
    public abstract IFileTransferBI downloadLogFile()
        throws ServerException;
}
