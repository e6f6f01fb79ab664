/*
 * Adapts the server's remote file transfer object to the converter's IFileTransferWrapper
 * interface. File name, chunk size, chunk pull and push, and release calls are forwarded to one
 * wrapped object, and an integer direction code is turned into the remote direction enum.
 */
package com.quadetro.aris.client.components.converter.dma.aris60x;

import com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper;
import com.quadetro.aris.client.components.converter.dma.aris60x.admincommon.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris60x.admincommon.IFileTransferPackage.eTransferDirection;

class AFileTransferWrapper implements IFileTransferWrapper
{

  /**
   * This is the remote transfer that every method forwards to, fixed at construction. If it is
   * null, every forwarding call throws NullPointerException.
   */
  private final IFileTransfer m_delegater;

  public AFileTransferWrapper(IFileTransfer oFileTransfer)
  {
    m_delegater = oFileTransfer;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper
   * #getFileName()
   */
  public String getFileName()
  {
    return m_delegater.GetFileName();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper
   * #setFileName(java.lang.String)
   */
  public void setFileName(String sFileName)
  {
    m_delegater.SetFileName(sFileName);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.components.converter.dma.
   * IFileTransferWrapper #setFileChunkSize(int)
   */
  public void setFileChunkSize(int iFileChunkSize)
  {
    // The size is passed through unchanged; no range check happens here.
    m_delegater.SetFileChunkSize(iFileChunkSize);
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper
   * #pullFileChunk()
   */
  public byte[] pullFileChunk() throws Exception
  {
    return m_delegater.PullFileChunk();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper
   * #pushFileChunk(byte[])
   */
  public void pushFileChunk(byte[] data) throws Exception
  {
    m_delegater.PushFileChunk(data);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.components.converter.dma.
   * IFileTransferWrapper #setTransferDirection(int)
   */
  public void setTransferDirection(int iValue)
  {
    // Only the code 1 selects PUSH. Any other code, for example 0 or 2, selects PULL.
    m_delegater.SetTransferDirection(1 == iValue ? eTransferDirection.PUSH : eTransferDirection.PULL);
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper
   * #transferFinished()
   */
  public void transferFinished()
  {
  }

  public void destroy()
  {
    // Releases the remote transfer object. Later calls on this wrapper still forward to that same
    // released object.
    m_delegater.Release();
  }

}
