/*
 * Adds a statistics query to the inherited progress, results and file-transfer operations.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations;

public interface IFileProgressOperations extends IProgressResultsFileTransferOperations
{
    public VXMLTransferResult GetStatisticValues();
}
