/*
 * Handles the define-execution-context action, using only the first selected node. getState makes
 * the action ACTIVE when that node is a model of one of two accepted type numbers and the designer
 * or explorer module is selected. Otherwise it makes the action INVISIBLE rather than disabled.
 * execute looks up the method for the same node and opens AExecutionContextDialog. If the node or
 * its method is missing, it logs the problem and shows a localized error dialog instead.
 */
package com.quadetro.aris.client.components.age.processadministration.common.action.executioncontext;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

import org.apache.commons.lang.ArrayUtils;

public class AExecutionContextHandler implements IOperationHandler {

    private final AProcessExplorerComponent m_component;
    private final IClientContainer m_container;

    public AExecutionContextHandler(AProcessExplorerComponent component) {
	m_component = component;
	m_container = m_component.getContainer();
    }

    private INodeId getSelectedNode() {
	INodeId[] selectedNodes = m_component.getContainer().getSelectionController().getSelectedNodes();
	// A null or empty selection yields null, and any nodes after the first are ignored.
	return !ArrayUtils.isEmpty(selectedNodes) ? selectedNodes[0] : null;
    }

	public AGuiActionState getState(IClientEvent clientevent) {
		// Because && binds tighter than ?:, the whole model-and-module test chooses between ACTIVE
		// and INVISIBLE.
		return isModelValid(getSelectedModel())
				&& (m_container.getModuleController().isModuleSelected(AModuleType.DESIGNER) || m_container
						.getModuleController().isModuleSelected(AModuleType.EXPLORER)) ? AGuiActionState.ACTIVE
				: AGuiActionState.INVISIBLE;
	}

	public static boolean isModelValid(IModel model) {
		// A null model yields false, so callers need no separate null check.
		return model != null && (model.getType() == 13 || model.getType() == 12);
	}

	public int[] getEventsForUpdate() {
		// These event IDs are handed to the framework as the events after which getState is
		// evaluated again.
		return new int[] { 3000, 6218 };
	}

    private IModel getSelectedModel() {
	INodeId[] selectedNodes = m_container.getSelectionController().getSelectedNodes();
	if (!ArrayUtils.isEmpty(selectedNodes)) {
	    AMacroObject macroObject = AMacroObjectFactory.createObject(selectedNodes[0]);
	    // A selected object that is not a model yields null, which isModelValid rejects.
	    return (macroObject instanceof IModel) ? ((IModel) macroObject) : null;
	}
	return null;
    }

    public void execute() {
	INodeId selectedNode = getSelectedNode();
	IMethod method = AGEUtil.Method.getMethod(getSelectedNode());
	// Both values are checked because the method lookup can return null even when a node is
	// selected, and the dialog needs both.
	if (selectedNode != null && method != null) {
	    new AExecutionContextDialog(m_component, method, selectedNode).show();
	} else {
	    IResourceBundle pauiBundle = m_component.getPAUIBundle();
	    ADebug.println("ERROR: AExecutionContextHandler.execute() - " + "IMethod or selectedNode is null.");
	    AMessageDialog.showError(m_component.getParentFrame(),
		    pauiBundle.getString("RUN_PROCESS.DefineExecContext.Failed.ERR"),
		    pauiBundle.getString("RUN_PROCESS.DefineExecContext.Failed.DBT"));
	}
    }
}
