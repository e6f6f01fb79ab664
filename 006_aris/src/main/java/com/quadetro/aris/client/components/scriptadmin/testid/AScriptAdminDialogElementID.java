/*
 * Declares fixed test identifiers for two dialog elements, each built from its own string through
 * the DialogElementID constructor.
 */
package com.quadetro.aris.client.components.scriptadmin.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AScriptAdminDialogElementID extends DialogElementID
{
  public static AScriptAdminDialogElementID EVENT_TABLE_ID = new AScriptAdminDialogElementID("AScriptAdminDialogElementID.EVENT_TABLE_ID");
  public static AScriptAdminDialogElementID RULES_TREE_ID = new AScriptAdminDialogElementID("AScriptAdminDialogElementID.RULES_TREE_ID");

  /**
   * Private, so the static fields are the only instances.
   */
  private AScriptAdminDialogElementID(String strID)
  {
    super(strID);
  }
}
