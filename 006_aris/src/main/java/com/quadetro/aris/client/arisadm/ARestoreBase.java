/*
 * Shared driver for restore commands. It parses the archive path, an optional extra parameter, an
 * optional target database name and an optional overwrite keyword, then restores either one
 * archive or every matching archive in a directory. Subclasses supply the server call through
 * doRestore and enable the extra parameter by overriding hasExtraParam. restoreFile resolves the
 * file, derives a database name, asks about version mismatches in interactive mode and refuses to
 * replace an existing database unless overwrite is set. It maps server exceptions to ACmdException
 * with localized messages.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exBackupCorruptArchive;
import com.quadetro.aris.common.siteadmin.exBackupWrongArchiveType;
import com.quadetro.aris.common.siteadmin.exDatabaseInvalidName;
import com.quadetro.aris.common.siteadmin.exProcessing;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

abstract class ARestoreBase extends ACmdBase {

  protected static final String OVERWRITE = "overwrite";

  /**
   * Each alternative is ".*", then a backslash and a schema context's backup extension, so the
   * extension's first character is matched literally.
   */
  private static final String g_pattern = "(.*\\" + AHelper.getBackupExtentsion(ASchemaContext.SC_ARIS.getName()) + ")|(.*\\" + AHelper.getBackupExtentsion(ASchemaContext.SC_PCA.getName()) + ")";

  static String getExtensionPattern() {
    return g_pattern;
  }

  ARestoreBase(String name, IGlobals globals, String[] args) {
    super(name, globals, args);
  }

  void doCmd() throws ACmdException {
    String dbName = null;
    boolean overwrite = false;
    String fn = getArg(0);
    String extraParameter = null;
    // idx moves the optional arguments one position to the right when a subclass takes an extra
    // parameter at position 1.
    int idx = 0;
    if (hasExtraParam()) {
      extraParameter = getArg(1);
      idx = 1;
    }
    // With one optional argument it is either the overwrite keyword or the database name, e.g.
    // {file, overwrite} sets the flag and {file, mydb} sets the name. With two, the first is the
    // name and the second counts only if it is the keyword.
    if (m_Args.length == 2 + idx) {
      if (isArg(1 + idx, OVERWRITE))
        overwrite = true;
      else
        dbName = getArg(1 + idx);
    }
    if (m_Args.length == 3 + idx) {
      dbName = getArg(1 + idx);
      if (isArg(2 + idx, OVERWRITE))
        overwrite = true;
    }
        
    File f = new File(fn);
    if (f.isDirectory()) {
      File[] restoreFiles = f.listFiles(new FilenameFilter() {

        public boolean accept(File dir, String name) {
          return name.matches(ARestoreVersionedCmd.getExtensionPattern());
        }

      });
      // Every archive in the directory is tried even after a failure. Each name comes from its
      // file because null is passed, and only the last failure is rethrown after the loop.
      ACmdException ex = null;
      for (File rf : restoreFiles) {
        StringBuffer sb = new StringBuffer(100);
        sb.append("restoring ").append(rf.getAbsolutePath());
        getGlobals().outln(sb.toString());
        try {
          restoreFile(rf, fn, null, overwrite, extraParameter);
        } catch (ACmdException e) {
          getGlobals().outln(e.getMessage());
          ex = e;
        }
      }
      if (ex != null)
        throw ex;
    } else
      restoreFile(f, fn, dbName, overwrite, extraParameter);
  }

  boolean hasExtraParam() {
    return false;
  }

  private void restoreFile(File f, String fn, String dbName, boolean overwrite, String extraParam) throws ACmdException {
    // If the path does not exist as given, the current schema context's backup extension is
    // appended, so a bare base name can be passed.
    if (!f.exists())
      f = new File(fn + AHelper.getBackupExtentsion(getGlobals().getCurrentSchemaContext().getName()));
    if (dbName == null) {
      dbName = AHelper.stripExtension(f.getName());
    }
    IDatabaseManagement dbMgmt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();
    if (f.exists() && !dbMgmt.isArchiveForCurrentVersion(f)) {
      getGlobals().outln(getGlobals().getLocalizedText("ARISADM_WRONG_ARCHIVE_VERSION.STR"));
      // Outside interactive mode the version warning is only printed and the restore goes ahead.
      if (getGlobals().isInteractiveMode()) {
        String yes = getGlobals().getLocalizedText("ARISADM_YES.STR");
        String msg = getGlobals().getLocalizedText("ARISADM_CONTINUE.STR");
        String no = getGlobals().getLocalizedText("ARISADM_NO.STR");
        String s = msg + " (" + yes + "/" + no + ")" + " ?";
        System.out.println(s);
        String answer = AHelper.readLine(getGlobals().getEncoding());
        // Only the first letters are compared, ignoring case, against the localized yes. A null or
        // other answer returns without restoring and without raising an error.
        if (answer == null || yes.toLowerCase().charAt(0) != answer.toLowerCase().charAt(0)) {
          return;
        }

      }
    }
    try {
      // Without overwrite, any listed database whose name matches ignoring case stops the restore
      // before doRestore is reached.
      if (!overwrite) {
        ADbInfo[] infos = dbMgmt.getDbList();
        for (ADbInfo info : infos) {
          if (info.getDbName().equalsIgnoreCase(dbName))
            throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_EXISTS.ERR"));
        }
      }
      doRestore(dbMgmt, dbName, f, overwrite, extraParam);
    } catch (exBackupCorruptArchive e) {
      throw new ACmdException(getGlobals().getLocalizedText("ARISADM_INVALID_ARCHIVE.ERR"), e);
    } catch (exBackupWrongArchiveType e) {
      throw new ACmdException(getGlobals().getLocalizedText("ARISADM_WRONG_ARCHIVE_TYPE.ERR"), e);
    } catch (exDatabaseInvalidName e) {
      throw new ACmdException(getGlobals().getLocalizedText("ARISADM_INVALID_DBNAME.ERR"), e);
    } catch (IOException e) {
      throw new ACmdException(AHelper.getLocalizedMessgae(e), e);
    } catch (RuntimeException e) {
      throw new ACmdException(AHelper.getLocalizedMessgae(e), e);
    } catch (exProcessing e) {
      throw new ACmdException(e.getMessage(), e);
    }
  }

  abstract void doRestore(IDatabaseManagement dbMgmt, String dbName, File f, boolean overwrite, String extraParam)
      throws exBackupCorruptArchive, exBackupWrongArchiveType, exDatabaseInvalidName, exProcessing, IOException;

}
