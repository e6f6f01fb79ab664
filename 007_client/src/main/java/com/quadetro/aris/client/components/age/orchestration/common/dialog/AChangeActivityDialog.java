/*
 * Builds and shows a confirmation dialog that asks whether a selected activity's type should be
 * changed. The constructor takes the dialog id and page title from the component's resource bundle
 * and wraps one AChangeActivityPage in a dialog handler. The page writes the user's answer into
 * the AChangeActivityData given here, which callers read after show().
 */
package com.quadetro.aris.client.components.age.orchestration.common.dialog;

import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * A dialog to ask a user whether the type of a selected activity should be changed.
 *
 */
public class AChangeActivityDialog {
	private final AActionDialog m_dialog;
	
	public AChangeActivityDialog(AGEOrchestrationComponent orchestration, AChangeActivityData data) {
		
		IResourceBundle res = orchestration.getBundle();
		String dialogId = res.getString("ID_ChangeActivity.DBT");
		String pageName = res.getString("ChangeActivity.PAGE.DBI");
		AChangeActivityPage changeActivityPage = new AChangeActivityPage(orchestration, dialogId, data);
		
		// The anonymous handler only overrides the page size, so the dialog opens at the
		// framework's SMALLEST page size.
		ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(pageName, "", changeActivityPage) {
			@Override
			public ADialogPageSize getPreferredPageSize() {
				return ADialogPageSize.SMALLEST;
			}
		};
		
		m_dialog = new AActionDialog(orchestration.getContainer().getParentFrame(), dialogHandler);
		
	}
	
	public void show() {
		m_dialog.startDialog();
	}
}
