/*
 * Runs reports exactly as AReportPerformer does, with only the progress dialog swapped for an
 * AOracleServerActionProgressDialog. Every execute method picks up the swap because they all
 * obtain the dialog through getProgressDialog.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions;

import com.quadetro.aris.client.common.gui.dialogs.AOracleServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;

/**
 * Report Performer, starts reports using the Oracle progress dialog
 */
public class AOracleReportPerformer extends AReportPerformer {

    public AOracleReportPerformer(AReportClientInfo reportInfo, IBaseResourceProvider actionInput,
            AReportProxy reportProxy) {
        super(reportInfo, actionInput, reportProxy);
    }

    @Override
    protected AServerActionProgressDialog getProgressDialog(IActionInput actionInput) {
        // Title and progress text come from the inherited getters. No setModal call is made here,
        // so the command controller's report progress setting is not applied.
        return new AOracleServerActionProgressDialog(actionInput, this.getDialogTitle(), this.getProgressText(), null);
    }
}
// eof "AOracleReportPerformer.java"
