/*
 * Declares what a server user dialog offers: showing under a dialog parent, exposing its data as a
 * report result, and taking state data with a last-call flag.
 */
package com.quadetro.aris.server.bl.logic.webreport.dialog;

import com.quadetro.aris.cscommon.webreportbase.IDialogParent;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.report.execution.result.logic.AReportResult;

public interface IBaseUserDialog {
    int show(IDialogParent a_dg);

    AReportResult getDialogData();

    boolean setDialogStateData(ADialogStateData a_sd, boolean a_bLastCall);
}
