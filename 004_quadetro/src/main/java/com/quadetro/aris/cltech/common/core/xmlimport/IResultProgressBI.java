/*
 * Extends the progress and file-transfer interface with one call, GetStatisticValues, which
 * returns the import's VXMLImportResult of errors, duration and success.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

/**
 * Business interface for the component "IResultProgress".
 *
 */
public interface IResultProgressBI extends IProgressResultsFileTransferBI
{
    public VXMLImportResult GetStatisticValues();
}
