/*
 * Prints the state of one database as the property/value pairs the server returns, one line each.
 * getTextId maps raw property keys to localized labels. The two date properties are reformatted by
 * AHelper.parseDate. PrettyPring pads each label with dots to a 40-character column, followed by
 * '#' and the value.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.exDatabaseNotFound;

class AStatisticCmd extends ACmdBase implements IDatabaseCmd {

  AStatisticCmd(String name, IGlobals globals, String[] args) {
    super(name, globals, args);
  }

  @Override
  void doCmd() throws ACmdException {
    IDatabaseManagement dbMgmt = getGlobals().getCurrentSiteAdmin().getDatabaseManagement();
    doDbAction(getDbInfo(dbMgmt, getArg(0)), dbMgmt);
  }

  public void doDbAction(ADbInfo db, IDatabaseManagement dbMgmt) throws ACmdException {
    try {
      APair[] stat = dbMgmt.getDatabaseState(db);
      for (APair pair : stat) {
        // Both halves of each pair are cast to String. The date keys are matched by their raw
        // server names, before any translation.
        String property = (String) pair.getFirst();
        String value = (String)pair.getSecond();
        if ("creation datetime".equals(property) || "lastbackup".equals(property)) {
          value = AHelper.parseDate(value);
        }
        PrettyPring(property, value);
      }
    } catch (exDatabaseNotFound e) {
      throw new ACmdException(getGlobals().getLocalizedText("ARISADM_DATABASE_NOT_FOUND.ERR"), e);
    }
  }
  
  private void PrettyPring(String s1, String val) {
    // Exactly 40 dots, the largest padding ever needed. A label of 40 or more characters gets
    // none. A 12-character label gets 28 dots, so '#' lands in column 41.
    char[] filler = new char[] {'.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.',
                                '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.', '.'};
    String s2 = getGlobals().getLocalizedText(getTextId(s1));
    int n = 0;
    if (40 < s2.length())
      n = 0;
    else
      n = 40 - s2.length();
    s1 = s2 + new String(filler,
        0,
        n);
    String out = s1 + "#" + val;
    getGlobals().outln(out);
  }
  
  /**
   * Maps the raw property keys from the server to localized text ids. A key not in this list gets
   * an empty id.
   */
  private String getTextId(String s) {
    if ("database".equals(s))
      return "ARISADM_STATISTIC_DB.STR";
    if ("creation datetime".equals(s))
      return "ARISADM_STATISTIC_DB_CREATION.STR";
    if ("lastbackup".equals(s))
      return "ARISADM_STATISTIC_DB_LASTBACKUP.STR";
    if ("FontStyleSheet".equals(s))
      return "ARISADM_STATISTIC_FSS.STR";
    if ("User".equals(s))
      return "ARISADM_STATISTIC_USER.STR";
    if ("UserGroup".equals(s))
      return "ARISADM_STATISTIC_USERGRP.STR";
    if ("Language".equals(s))
      return "ARISADM_STATISTIC_LANG.STR";
    if ("Group".equals(s))
      return "ARISADM_STATISTIC_GRP.STR";
    if ("ObjDef".equals(s))
      return "ARISADM_STATISTIC_OBJDEF.STR";
    if ("CxnDef".equals(s))
      return "ARISADM_STATISTIC_CXNDEF.STR";
    if ("Model".equals(s))
      return "ARISADM_STATISTIC_MODEL.STR";
    if ("ObjOcc".equals(s))
      return "ARISADM_STATISTIC_OBJOCC.STR";
    if ("CxnOcc".equals(s))
      return "ARISADM_STATISTIC_CXNOCC.STR";
    if ("AttrDefs".equals(s))
      return "ARISADM_STATISTIC_ATTR.STR";
    return "";
  }

  public String getDescription() {
    return "doing statistic";
  }

}
