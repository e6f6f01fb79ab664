/*
 * Runs one backup as the action of an AThreadWrapper and exposes its result as an
 * IConverterBackup. Subclasses choose what to back up in backup(), doAction stores the returned
 * transfer, and getFileTransfer wraps whatever is stored at the time of the call.
 */
package com.quadetro.aris.client.components.converter.dma.aris60x;

import com.quadetro.aris.client.components.converter.dma.AThreadWrapper;
import com.quadetro.aris.client.components.converter.dma.IConverterBackup;
import com.quadetro.aris.client.components.converter.dma.IFileTransferWrapper;
import com.quadetro.aris.client.components.converter.dma.aris60x.admincommon.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris60x.winserveradmin.IServerAdmin;

/**
 * Backups the configuration database respectively a model database in an own
 * thread.
 */
abstract class ABackupEngine extends AThreadWrapper implements IConverterBackup
{

  /**
   * This admin component comes from the server accessor; subclasses reach it through
   * getServerAdmin.
   */
  private final IServerAdmin m_oServerAdmin;
  /**
   * The field stays null until doAction has completed, so calling getFileTransfer before that
   * yields a wrapper around null.
   */
  private IFileTransfer m_oFileTransfer;

  public ABackupEngine(IServerAdmin oServerAdmin)
  {
    m_oServerAdmin = oServerAdmin;
  }

  protected abstract IFileTransfer backup() throws Exception;

  protected IServerAdmin getServerAdmin()
  {
    return m_oServerAdmin;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.components.converter.dma.AThreadWrapper#doAction
   * ()
   */
  @Override
  protected void doAction() throws Exception
  {
    m_oFileTransfer = backup();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.components.converter.dma.IConverterBackup#getFileTransfer
   * ()
   */
  public IFileTransferWrapper getFileTransfer()
  {
    // Each call creates a new wrapper around the same stored transfer.
    return new AFileTransferWrapper(m_oFileTransfer);
  }

}
