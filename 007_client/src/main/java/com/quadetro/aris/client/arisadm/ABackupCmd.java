/*
 * Backs up a single database into an archive directory. doCmd resolves the database named by the
 * first argument and calls doDbAction, which derives the archive file name, creates its
 * directories and calls the overridable doBackupCmd, turning each caught failure into an
 * ACmdException. Subclasses change the argument layout through hasExtraParam and the server call
 * through doBackupCmd. Implementing IDatabaseCmd lets the factory wrap the command when the first
 * argument is all.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exDatabaseNotFound;
import com.quadetro.aris.common.siteadmin.exProcessing;

import java.io.File;
import java.io.IOException;

/**
 * Backup command implementation for databases.
 */
class ABackupCmd extends ACmdBase implements IDatabaseCmd
{

  ABackupCmd(String sCmd, IGlobals globals, String[] Args)
  {
    super(sCmd, globals, Args);
  }

  @Override
  void checkCmdAuthorization() throws ACmdException
  {
    IDatabaseManagement dbmgmt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();
    // System users, as judged by the globals for this database, skip the database admin password
    // check; an unknown database name already fails here with the not-found error.
    if (getGlobals().checkSystemUser(getDbInfo(dbmgmt, getArg(0))))
    {
      // we do not have to check the password
      return;
    }
    super.checkCmdAuthorization();
  }

  @Override
  void doCmd() throws ACmdException
  {
    IDatabaseManagement dbmgmt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();

    ADbInfo dbInfo = getDbInfo(dbmgmt, getArg(0));

    doDbAction(dbInfo, dbmgmt);

  }

  /**
   * implements action for single database
   */
  public void doDbAction(ADbInfo dbInfo, IDatabaseManagement dbmgmt) throws ACmdException
  {
    try
    {
      String dbName = null;
      String extraParam = null;
      int iMove = 0;
      
      if(hasExtraParam())
      {
         iMove = 1;
         extraParam = getArg(2);
      }

      // Arguments are dbname, archivedir, the optional extra value and then an optional alternate
      // name; e.g. backupasn mydb /bak head alt has 4 args and iMove 1, so dbName is alt, while
      // any other count uses the database's own name.
      if (m_Args.length == 3 + iMove)
      {
        dbName = getArg(2 + iMove);
      }
      else
      {
        dbName = dbInfo.getDbName();
      }

      File backupfile = new File(getArg(1) + File.separator + dbName + AHelper.getBackupExtentsion(dbInfo.getDbSchema()));
      if (backupfile.getParentFile() != null)
      {
        backupfile.getParentFile().mkdirs();
      }

      doBackupCmd(dbmgmt, dbInfo, backupfile, extraParam);

    }
    catch (exDatabaseNotFound e)
    {
      throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"), e);
    }
    catch (IOException e)
    {
      throw new ACmdException(AHelper.getLocalizedMessgae(e), e);
    }
    catch (RuntimeException e)
    {
      throw new ACmdException(AHelper.getLocalizedMessgae(e), e);
    }
    catch (exProcessing e)
    {
      // Error code 40603 is reported with the same localized not-found text as exDatabaseNotFound;
      // other codes pass the server message through unchanged.
      if(e.getErrorCode() == 40603)
      {
        throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"), e);
      }
      throw new ACmdException(e.getMessage(), e);
    }
  }
  

  boolean hasExtraParam()
  {
    return false;
  }
  
  
  void doBackupCmd(IDatabaseManagement dbmgmt, ADbInfo dbInfo, File backupfile, String extraParam) throws exDatabaseNotFound, exProcessing, IOException
  {
     dbmgmt.backupDatabase(dbInfo, backupfile, getGlobals().getProgress());
  }

  public String getDescription()
  {
    return "backing up";
  }
}
