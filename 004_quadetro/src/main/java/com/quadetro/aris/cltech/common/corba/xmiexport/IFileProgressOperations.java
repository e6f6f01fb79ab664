/*
 * Adds the XMI statistics query to the inherited progress and file-transfer operations.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public interface IFileProgressOperations extends com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations
{
    VXMIExportResult getStatisticValues();
}
