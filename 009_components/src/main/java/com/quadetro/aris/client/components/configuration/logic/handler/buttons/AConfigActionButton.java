/*
 * Toolbar button that runs a configuration action on the explorer's current selection. execute
 * reads the selected nodes from the selection controller and turns them into node ids. It then
 * asks the action factory for a handler for the stored action id and runs the handler if one comes
 * back. Enablement combines the inherited check with a silent authentication check against the
 * node id given at construction. Subclasses override getActionPerformer to choose which ids the
 * handler receives.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.buttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationActionFactory;
import com.quadetro.aris.client.components.configuration.gui.actions.IConfigOperationHandler;
import com.quadetro.aris.client.components.configuration.gui.login.AConfigurationLogin;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AConfigActionButton extends AActionButtonBase
{
	private INodeId 			m_NodeID;
	private AConfigurationLogin	m_ConfigLogin;

	public AConfigActionButton(String sBaseName, AIconType iconType, IActionInput actionInput, AActionID actionID, INodeId nodeID)
	{
		super(sBaseName, iconType, actionInput, actionID);
		m_NodeID = nodeID;
		// The login helper is created once per button, so isEnabled can repeat the silent check on
		// every call without rebuilding it.
		m_ConfigLogin = new AConfigurationLogin(actionInput);
	}

	protected INodeId getNodeID()
	{
		return m_NodeID;
	}

	protected IConfigOperationHandler getActionPerformer(ISelectionController selectionController)
	{
		AExplorerNode[] aNodes = getSelectedNodes(selectionController);
		// A null or empty selection yields no handler, which makes execute do nothing.
		if ((null == aNodes) || (0 >= aNodes.length))
		{
			return null;
		}
		return getActionPerformer(AExplorerNodeHelper.getNodeIds(aNodes));
	}

	protected IConfigOperationHandler getActionPerformer(INodeId[] nodeIds)
	{
		return AConfigurationActionFactory.getActionHandler(getActionID(), getActionInput(), nodeIds);
	}

	public void execute(IExplorerComponent component)
	{
		// A null handler means there was no selection or the factory returned none, and the action
		// is skipped without any message.
		IConfigOperationHandler actionHandler = getActionPerformer(component.getControl().getSelectionController());
		if (null != actionHandler)
		{
			actionHandler.execute();
		}
	}

    @Override
	public boolean isEnabled(ISelectionController selectionController)
	{
		// Authentication is checked against the node id from construction, not against the
		// selected nodes. Because && short-circuits, the login check runs only when the inherited
		// check passes.
		return (super.isEnabled(selectionController) && m_ConfigLogin.checkAuthenticationSilent(m_NodeID)) ? true : false;
	}

	// switches the controller to multi selection before reading the selected nodes
	protected AExplorerNode[] getSelectedNodes(ISelectionController selectionController)
	{
		selectionController.setSelectionMode(AExplorerSelectionMode.MULTI);
		return selectionController.getSelectedNodes();
	}
}
