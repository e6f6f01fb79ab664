package com.quadetro.aris.client.components.converter.dma.aris62.progress;

import com.quadetro.aris.client.components.converter.dma.aris62.filetransfer.IFileTransfer;

/**
 * A server job that ends in a file to transfer (e.g. a database backup).
 */
public interface IProgressResultsFileTransfer extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    boolean hasFinished();
    IFileTransfer GetFileTransfer();
}
