/*
 * Declares the XMI import progress handle, which adds one call that returns the statistics result
 * of the import.
 */
package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

/**
 * The file transfer and progress behaviour is inherited, and only the import statistics getter is
 * added here.
 */
public interface IFileProgressBI extends IProgressResultsFileTransferBI
{
    public abstract VXMIImportResult getStatisticValues();
}
