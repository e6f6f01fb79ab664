/*
 * Backs up one database at a chosen point given by an extra argument: hasExtraParam makes
 * ABackupCmd.doDbAction shift the argument layout by one and hand args[2] to doBackupCmd, which
 * turns it into a number for backupDatabaseASN.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exDatabaseNotFound;
import com.quadetro.aris.common.siteadmin.exProcessing;

import java.io.File;
import java.io.IOException;

/**
 * Backup command implementation for databases with an extra asn|head|work parameter.
 */
class ABackupASNCmd extends ABackupCmd
{
  ABackupASNCmd(String sCmd, IGlobals globals, String[] Args)
  {
    super(sCmd, globals, Args);
  }

  @Override
  boolean hasExtraParam()
  {
    return true;
  }

  @Override
  void doBackupCmd(IDatabaseManagement dbmgmt, ADbInfo dbInfo, File backupfile, String extraParam)
      throws exDatabaseNotFound, exProcessing, IOException
  {
    int asn;

    if ("head".equalsIgnoreCase(extraParam))
    {
      asn = 0;
    }
    else if ("work".equalsIgnoreCase(extraParam))
    {
      asn = -1;
    }
    else
    {
      // Any other text must be an integer; a NumberFormatException from here reaches the
      // RuntimeException handler in doDbAction and is rethrown as an ACmdException.
      asn = Integer.parseInt(extraParam);
    }

    dbmgmt.backupDatabaseASN(dbInfo, backupfile, getGlobals().getProgress(), asn);
  }

}
