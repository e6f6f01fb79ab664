/*
 * Contract for script dialog handlers: setting the title, applying dialog-function results and
 * page state notification.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.report.execution.result.logic.AReportResult;

public interface IScriptDlgHandler
{
	void setTitle(String sTitle);
	
	public void applyDialogFuncChanges(AReportResult dialogResult, boolean bForce);
	
	public void notifyStateChanged(int index);
}
