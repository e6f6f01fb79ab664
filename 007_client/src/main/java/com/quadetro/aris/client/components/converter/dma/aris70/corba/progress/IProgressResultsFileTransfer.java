package com.quadetro.aris.client.components.converter.dma.aris70.corba.progress;

import com.quadetro.aris.client.components.converter.dma.aris70.corba.filetransfer.IFileTransfer;

/**
 * A server job of an ARIS 7.0 server that ends in a file to transfer.
 */
public interface IProgressResultsFileTransfer extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    boolean hasFinished();
    IFileTransfer GetFileTransfer();
}
