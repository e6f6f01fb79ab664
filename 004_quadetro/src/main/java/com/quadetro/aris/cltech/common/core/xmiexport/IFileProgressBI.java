/*
 * Extends the progress and file-transfer contract with statistics returned as a VXMIExportResult,
 * whose counters are keyed by int kind.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IFileProgressBI extends IProgressResultsFileTransferBI
{

    public abstract VXMIExportResult getStatisticValues();
}
