/*
 * Runs a semantic reorganization of one database, named by the first argument, and prints each
 * object the server reports as deleted, then a count. Before that, the authorization check
 * resolves the same database. If the globals accept the caller as its system user, the base check
 * is skipped. doDbAction takes an already resolved database and management interface, so it can
 * run apart from doCmd.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.AReorgInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exDatabaseNotFound;

class AReorgCmd extends ACmdBase implements IDatabaseCmd {

  AReorgCmd(String name, IGlobals globals, String[] args) {
    super(name, globals, args);
  }

  @Override
  void checkCmdAuthorization() throws ACmdException {
    IDatabaseManagement dbMgmt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();
    ADbInfo db = getDbInfo(dbMgmt, getArg(0));
    if (getGlobals().checkSystemUser(db))
      return;
    super.checkCmdAuthorization();
  }

  @Override
  void doCmd() throws ACmdException {
    IDatabaseManagement dbMgmt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();
    doDbAction(getDbInfo(dbMgmt, getArg(0)), dbMgmt);
  }

  public void doDbAction(ADbInfo db, IDatabaseManagement dbMgmt) throws ACmdException {
    try {
      AReorgInfo[] result = dbMgmt.semanticReorgDatabase(db);
      getGlobals().outln("deleted objects: ");
      for (AReorgInfo info : result) {
        // Objects with an empty name are printed under a localized placeholder, so a line never
        // ends in a bare backslash after the group path.
        String name = info.getName().length() == 0 ? getGlobals().getLocalizedText("ARISADM_NONAME.STR") : info.getName();
        StringBuffer sb = new StringBuffer(100);
        sb.append(info.getGroupPath()).append('\\').append(name);
        getGlobals().outln(sb.toString());
      }
      // The count line carries a '#' prefix, e.g. three deleted objects print "#3".
      getGlobals().outln("#" + result.length);
    } catch (exDatabaseNotFound e) {
      throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"), e);
    }
  }

  public String getDescription() {
    return "reorganizing";
  }

}
