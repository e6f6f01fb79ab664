package com.quadetro.aris.cltech.common.corba.progress;

/**
 * progress::IProgressResultsFileTransfer
 */
public interface IProgressResultsFileTransferOperations extends com.quadetro.aris.cltech.common.corba.progress.IProgressOperations
{
  /**
   * progress::IProgressResultsFileTransfer::GetFileTransfer
   */
  com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer();
}
