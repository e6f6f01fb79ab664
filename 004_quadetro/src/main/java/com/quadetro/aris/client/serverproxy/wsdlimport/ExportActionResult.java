package com.quadetro.aris.client.serverproxy.wsdlimport;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.progress.AResultConverter;

/**
 * Used to return the result of an export action.
 */
public class ExportActionResult
    extends AActionResult
{
  private IFileTransferBI fileTransfer;

  /**
   * Copies the action status from the server result first, then keeps that result's file transfer
   * for the accessors below.
   */
  public ExportActionResult(final IProgressResultsFileTransferBI result)
  {
    AResultConverter.convertCLActionResultIntoIActionResult(result, this);
    fileTransfer = result.GetFileTransfer();
    new AFTP(result.GetFileTransfer());
  }

  /**
   * Returns the transfered file.
   *
   * @return The transfered file.
   */
  public AFTP getFileTransfer()
  {
    // Builds a new AFTP around the same transfer on every call, so callers get a different
    // instance each time.
    return new AFTP(fileTransfer);
  }

  /**
   * Returns the name of the file at the client
   * side.
   * @return The name of the file at the client side.
   */
  public String GetFileName()
  {
    return fileTransfer.GetFileName();
  }

  /**
   * Returns the size of this file.
   * @return The size of this file.
   */
  public long GetFileSize()
  {
    try
    {
      return fileTransfer.GetFileSize();
    }
    catch (final exFileNameTooLong e)
    {
      // A file name that is too long is reported as size 0, so 0 may also mean the size could not
      // be read.
      return 0;
    }
  }

  /**
   * Returns the name of the file (including path)
   * at the server.
   * @return The name of the file (including path)
   * at the server.
   */
  public String GetServerDirectory()
  {
    return fileTransfer.GetServerDirectory();
  }

  /**
   * Delivers a chunk (maybe the whole file)
   * of this file.
   * Note: Chunks are always one after another. So make sure you use
   * only one chunk at a time and do the returning of the chunks timely.
   * @return A chunk of this file.
   */
  public byte[] PullFileChunk()
  {
    try
    {
      return fileTransfer.PullFileChunk();
    }
    catch (final exFileNameTooLong e)
    {
      // A file name that is too long does not mean the end of the data, so it is passed on.
      throw new IllegalStateException(e);
    }
  }

  /**
   * Shows the server that the file transport is already over
   * and that he can delete the file now completely from his system.
   */
  public void TransferFinished()
  {
    // Call only after the last chunk has been pulled, since the server may then delete the file.
    fileTransfer.TransferFinished();
  }

}
