/*
 * Backs up the configuration database to a file in the directory given by the first argument. The
 * second argument is used as the file name only when exactly two are given, and _config.acb
 * otherwise, e.g. backupconfig /bak writes /bak/_config.acb. Authorization checks only the config
 * admin password and replaces the base database admin check instead of adding to it.
 */
package com.quadetro.aris.client.arisadm;

import java.io.File;
import java.io.IOException;

/**
 * Backup command implementation for configuration database.
 */
class ABackupConfigCmd extends ACmdBase
{

  ABackupConfigCmd(String sCmd, IGlobals globals, String[] Args)
  {
    super(sCmd, globals, Args);
  }

  @Override
  void checkCmdAuthorization() throws ACmdException
  {
    if (!getGlobals().checkConfigAdmindPW())
    {
      throw new ACmdWrongPasswordException(getGlobals().getLocalizedText("ARISADM_WRONG_CONFIGADMIN_PASSWORD.ERR"));
    }
  }

  @Override
  void doCmd() throws ACmdException
  {
    String archivefileName = null;
    String archiveDir = getArg(0);

    if (m_Args.length == 2)
    {
      archivefileName = archiveDir + File.separator + getArg(1);
    }
    else
    {
      // archivedir\_config.acb
      archivefileName = archiveDir + File.separator + "_config.acb"; //$NON-NLS-1$
    }
    try
    {
      File backupfile = new File(archivefileName);
      // Missing parent directories are created before the backup writes the file; the result of
      // mkdirs is not checked.
      if (backupfile.getParentFile() != null)
      {
        backupfile.getParentFile().mkdirs();
      }

      getGlobals().getCurrentSiteAdmin().getSysConfigManagement().backup(backupfile, getGlobals().getProgress());

    }
    catch (IOException e)
    {
      throw new ACmdException(AHelper.getLocalizedMessgae(e), e);
    }
  }
}
