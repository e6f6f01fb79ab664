/*
 * Narrows ASelectButton so that the action is enabled only when it can be performed and exactly
 * one node is selected.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.buttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ASingleSelectButton extends ASelectButton
{
	public ASingleSelectButton(String sBaseName, AIconType iconType, IActionInput actionInput, AActionID actionID, INodeId nodeID)
	{
		super(sBaseName, iconType, actionInput, actionID, nodeID);
	}

    @Override
	public boolean isEnabled(ISelectionController selectionController)
	{
		// With two nodes selected the count is 2, so the button stays disabled even when the
		// handler reports ACTIVE.
		return (canPerformAction(selectionController) && 1 == getSelectedNodesCount(selectionController));
	}
}
