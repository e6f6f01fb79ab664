/*
 * Adds an XMI statistics query returning VXMIExportResult2 and a log download that can raise
 * ServerException to the inherited progress operations.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public interface IFileProgress2Operations extends com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations
{
    VXMIExportResult2 getStatisticValues();
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer downloadLogFile() throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
}
