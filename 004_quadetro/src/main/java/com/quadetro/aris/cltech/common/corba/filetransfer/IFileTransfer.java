package com.quadetro.aris.cltech.common.corba.filetransfer;

import com.quadetro.aris.cltech.common.corba.destroyable.IDestroyable;

/**
 * implements the Transfer Protocol for file transfer
 * 
 */
public interface IFileTransfer extends com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferOperations, IDestroyable, org.omg.CORBA.portable.IDLEntity {
}
