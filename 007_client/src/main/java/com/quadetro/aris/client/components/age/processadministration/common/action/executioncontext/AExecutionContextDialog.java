/*
 * Builds the action dialog that defines an execution context for one node and shows it. The
 * constructor loads the node's stored context from the container and passes it to a new
 * AExecutionContextPage. It wraps that page in a default handler and parents the dialog on the
 * container's frame. show then starts the dialog, and the page handles validation and saving.
 */
package com.quadetro.aris.client.components.age.processadministration.common.action.executioncontext;

import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.context.execution.AExecutionContext;
import com.quadetro.aris.client.components.agebase.common.context.execution.AExecutionContextHelper;
import com.quadetro.aris.client.components.agebase.common.testid.APADialogsID;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

public class AExecutionContextDialog {

    private final AActionDialog m_dialog;

    public AExecutionContextDialog(AProcessExplorerComponent component, IMethod method, INodeId nodeId) {
	String title = component.getPAUIBundle().getString("ID_RUN_PROCESS.DefineExecContext.DBT");

	// The stored context is read before the page is built so the page can preselect its check
	// boxes and types. A null result is accepted; the page then starts with nothing selected.
	AExecutionContext executionContext = AExecutionContextHelper.Convertor.retriveExecutionContext(
		component.getContainer(), nodeId);
	AExecutionContextPage executionContextPage = new AExecutionContextPage(component, method, nodeId, executionContext);

	// The anonymous subclass only overrides the page size, asking for LARGE so there is room for
	// the type list boxes.
	ADefaultActionDialogHandler actionDialogHandler = new ADefaultActionDialogHandler(title, "", executionContextPage) {
	    @Override
	    public ADialogPageSize getPreferredPageSize() {
		return ADialogPageSize.LARGE;
	    }
	};

	m_dialog = new AActionDialog(component.getContainer().getParentFrame(), actionDialogHandler);
    }

    public void show() {
	// The fixed test ID lets UI tests locate this dialog.
	m_dialog.startDialog(APADialogsID.PA_SPECIFY_EXECUTION_CONTEXT_DIALOG.getTestID());
    }

}
