/*
 * Wraps an IFileTransferBI target held by ADelegate and forwards each file-transfer call to it:
 * file name, size, server directory, chunk size, direction, chunk pull and push, finish and
 * destroy. The wrapper adds no checks or state, so any order of calls the transfer needs is
 * enforced only by the target. IFileTransferFactory creates these wrappers.
 */
package com.quadetro.aris.cltech.common.core.filetransfer;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;

public class IFileTransferDelegate
    extends com.quadetro.aris.common.cl.framework.core.ADelegate
    implements IFileTransferBI
{

  public IFileTransferDelegate(
      String ClientId,
      IFileTransferBI Delegate,
      boolean doCLInit)
  {
    // The client id, target and doCLInit flag all go to ADelegate, and this class keeps no fields
    // of its own.
    super(ClientId,Delegate,doCLInit);
  }

  @Override
  public void SetFileName(String FileName)
  {
    _delegate().SetFileName(FileName);
  }

  @Override
  public String GetFileName()
  {
    return _delegate().GetFileName();
  }

  @Override
  public long GetFileSize() throws com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong
  {
    return _delegate().GetFileSize();
  }

  @Override
  public String GetServerDirectory()
  {
    return _delegate().GetServerDirectory();
  }

  @Override
  public void SetFileChunkSize(int ChunkSize)
  {
    _delegate().SetFileChunkSize(ChunkSize);
  }

  @Override
  public void SetTransferDirection(eTransferDirection direction)
  {
    _delegate().SetTransferDirection(direction);
  }

  /**
   * Chunk bytes are returned exactly as the target gives them, and exFileNameTooLong propagates
   * from the target unchanged.
   */
  @Override
  public byte[] PullFileChunk() throws com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong
  {
    return _delegate().PullFileChunk();
  }

  @Override
  public void PushFileChunk(byte[] FileChunk) throws com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong
  {
    _delegate().PushFileChunk(FileChunk);
  }

  @Override
  public void TransferFinished()
  {
    _delegate().TransferFinished();
  }

  /**
   * destroy only forwards to the target and does not take this wrapper out of
   * IFileTransferProvider.
   */
  @Override
  public void destroy()
  {
    _delegate().destroy();
  }


  /**
   * These names are plain strings, so moving or renaming the classes they name leaves them stale
   * without a compile error.
   */
  @Override
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI";
  }

  @Override
  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferProvider";
  }

  @Override
  public String _getJndiName()
  {
    return "quadetro.com/aris/filetransfer.IFileTransferBean";
  }

  /**
   * The cast throws ClassCastException if _getDelegate returns something that is not an
   * IFileTransferBI.
   */
  private IFileTransferBI _delegate()
  {
    return (IFileTransferBI) this._getDelegate();
  }

}
