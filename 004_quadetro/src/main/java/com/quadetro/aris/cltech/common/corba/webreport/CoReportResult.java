/*
 * Carries the outcome of a report run as a CORBA struct value: a state code, action results, an
 * output file, user data, error entries and dialog data.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogData;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData;

import org.omg.CORBA.portable.IDLEntity;

public final class CoReportResult
  implements IDLEntity
{
  private static final String _ob_id = "IDL:webreport/CoReportResult:1.0";

  public CoReportResult()
  {
  }

  /**
   * Assigns each argument directly, so the arrays and the file object are shared with the caller
   * rather than copied.
   */
  public CoReportResult(int resultState, CoActionResult[] actionResults, CoUserData file, CoUserData[] userData, CoErrorEntry[] errorEntries, ADialogData[] dialogPanels, ADialogStateData[] dialogStateData)
  {
    nResultState = resultState;
    aActionResult = actionResults;
    fileResult = file;
    aUserData = userData;
    aErrorEntries = errorEntries;
    aDialogPanels = dialogPanels;
    aDialogStateData = dialogStateData;
  }

  public int nResultState;

  public CoActionResult[] aActionResult;

  public CoUserData fileResult;

  public CoUserData[] aUserData;

  public CoErrorEntry[] aErrorEntries;

  public ADialogData[] aDialogPanels;

  public ADialogStateData[] aDialogStateData;
}
