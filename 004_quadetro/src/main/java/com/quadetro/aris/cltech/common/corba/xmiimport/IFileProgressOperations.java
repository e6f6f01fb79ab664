/*
 * Adds getStatisticValues, which returns a VXMIImportResult, to the inherited progress-results
 * file-transfer operations.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations;

/**
 * Operations of interface IFileProgress.
 */
public interface IFileProgressOperations extends IProgressResultsFileTransferOperations {
    VXMIImportResult getStatisticValues();
}
