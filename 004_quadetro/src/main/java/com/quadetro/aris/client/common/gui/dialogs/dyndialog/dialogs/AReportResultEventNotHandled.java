package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.report.execution.result.logic.AReportResult;

public class AReportResultEventNotHandled extends AReportResult
{

  /**
   * Creates a result that reports the event as not handled explicitly.
   */
  public AReportResultEventNotHandled()
  {
    // Every instance is built with the fixed value 0. Nothing else differs from the base.
    super(0);
  }

}
