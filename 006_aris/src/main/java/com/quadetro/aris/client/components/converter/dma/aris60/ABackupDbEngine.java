/*
 * Supplies the backup step for one model database. It keeps the name given at construction and
 * passes it to the server admin, with the fixed server name "ArisServer" and toolset backup mode.
 */
package com.quadetro.aris.client.components.converter.dma.aris60;

import com.quadetro.aris.client.components.converter.dma.aris60.admincommon.IFileTransfer;
import com.quadetro.aris.client.components.converter.dma.aris60.admincommon.eBackupMode;
import com.quadetro.aris.client.components.converter.dma.aris60.winserveradmin.IServerAdmin;

class ABackupDbEngine extends ABackupEngine
{
  private final String m_sDbName;

  public ABackupDbEngine(IServerAdmin oServerAdmin, String sDbName)
  {
    super(oServerAdmin);
    m_sDbName = sDbName;
  }

  @Override
  protected IFileTransfer backup() throws Exception
  {
    return getServerAdmin().BackupDb("ArisServer", m_sDbName, eBackupMode.TOOLSET);
  }

}
