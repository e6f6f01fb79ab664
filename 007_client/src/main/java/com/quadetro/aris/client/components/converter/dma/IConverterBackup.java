/*
 * Progress handle for a backup that also gives access to an IFileTransferWrapper; backupDb and
 * backupConfigDb return it.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface IConverterBackup
    extends IConverterProgress
{
    IFileTransferWrapper getFileTransfer();
}
