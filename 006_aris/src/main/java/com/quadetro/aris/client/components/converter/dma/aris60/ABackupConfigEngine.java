/*
 * Supplies the backup step that asks the server admin component to back up the configuration
 * database and returns the resulting file transfer handle.
 */
package com.quadetro.aris.client.components.converter.dma.aris60;

import com.quadetro.aris.client.components.converter.dma.aris60.admincommon.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris60.winserveradmin.IServerAdmin;

class ABackupConfigEngine extends ABackupEngine
{
  public ABackupConfigEngine(IServerAdmin oServerAdmin)
  {
    super(oServerAdmin);
  }

  @Override
  protected IFileTransfer backup() throws Exception
  {
    return getServerAdmin().BackupConfig();
  }

}
