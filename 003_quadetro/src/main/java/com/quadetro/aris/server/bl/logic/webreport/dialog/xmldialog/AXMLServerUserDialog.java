/*
 * Implements the XML user dialog contract with fixed results and ignores its arguments: show
 * returns 0, getDialogData returns null and setDialogStateData returns false.
 */
package com.quadetro.aris.server.bl.logic.webreport.dialog.xmldialog;

import com.quadetro.aris.cscommon.webreportbase.IDialogParent;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.report.execution.result.logic.AReportResult;

public class AXMLServerUserDialog implements IXMLUserDialog {

	@Override
	public int show(IDialogParent a_dg) {
		return 0;
	}

	@Override
	public AReportResult getDialogData() {
		return null;
	}

	@Override
	public boolean setDialogStateData(ADialogStateData a_sd, boolean a_bLastCall) {
		return false;
	}
}
