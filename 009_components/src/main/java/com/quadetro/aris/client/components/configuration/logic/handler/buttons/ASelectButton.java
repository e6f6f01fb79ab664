/*
 * Toolbar button enabled only when three things hold: the action factory yields a handler for the
 * current selection, that handler reports ACTIVE, and at least one node is selected. The state
 * query is built from the selection of the client container's selection controller. That
 * controller can differ from the one passed in.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.buttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.IConfigOperationHandler;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ASelectButton extends AConfigActionButton
{
	public ASelectButton(String sBaseName, AIconType iconType, IActionInput actionInput, AActionID actionID, INodeId nodeID)
	{
		super(sBaseName, iconType, actionInput, actionID, nodeID);
	}

    @Override
	public boolean isEnabled(ISelectionController selectionController)
	{
		// canPerformAction runs first, so the handler lookup and state query happen even with
		// nothing selected; it then returns false because the parent yields a null handler. Each
		// call to getSelectedNodes sets multi-selection mode again.
		return (canPerformAction(selectionController) && 0 != getSelectedNodesCount(selectionController));
	}

	protected boolean canPerformAction(ISelectionController selectionController)
	{
		// check for action performer to create the context
		IConfigOperationHandler actionHandler = getActionPerformer(selectionController);
		if (null == actionHandler)
		{
			return false;
		}

		// The event is built with two zero arguments and the container's selected ids, and only
		// the ACTIVE state counts as performable.
		AGuiActionState state = actionHandler.getState(AClientEventFactory.createEvent(0, 0, getSelectedNodeIds()));
		return (AGuiActionState.ACTIVE == state);
	}

	protected int getSelectedNodesCount(ISelectionController selectionController)
	{
		AExplorerNode[] aNodes = getSelectedNodes(selectionController);
		// A null array and an empty array both count as zero selected nodes.
		if ((null == aNodes) || (0 == aNodes.length))
		{
			return 0;
		}
		return aNodes.length;
	}

	private INodeId[] getSelectedNodeIds()
	{
		// Reads the selection from the client container's controller rather than from the
		// controller parameter.
		return getActionInput().getIClientContainer().getSelectionController().getSelectedNodes();
	}
}
