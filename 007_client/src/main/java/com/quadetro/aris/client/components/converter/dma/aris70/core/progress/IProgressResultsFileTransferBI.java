package com.quadetro.aris.client.components.converter.dma.aris70.core.progress;

import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferBI;

/**
 * A server job that ends in a file to transfer (e.g. a database backup).
 */
public interface IProgressResultsFileTransferBI
{
    boolean hasFinished();

    IFileTransferBI GetFileTransfer();
}
