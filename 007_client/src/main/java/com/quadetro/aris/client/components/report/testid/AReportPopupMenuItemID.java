/*
 * Popup menu identifier type for the test framework, with one shared constant for the entry that
 * starts a report evaluation.
 */
package com.quadetro.aris.client.components.report.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AReportPopupMenuItemID extends PopupMenuID
{
  protected AReportPopupMenuItemID(String p_sID)
  {
    super(p_sID);
  }

  public final static AReportPopupMenuItemID EVALUATE_STARTREPORT_ID = new AReportPopupMenuItemID("AReportPopupMenuItemID.EVALUATE_STARTREPORT_ID");

}
