/*
 * Base for actions in the simulation module. Its state check replaces the parent's, so neither the
 * behavior switch nor the designer-module context is consulted.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

abstract class ASimulationActionHandler
		extends AOracleActionHandler
		implements IAcceptITUpdate, IHasDebugId
{
	public ASimulationActionHandler(IActionInput input, INodeId[] nodes)
	{
		super(input, nodes);
	}
	
	@Override
	public AGuiActionState getState(IClientEvent event)
	{
		setSourceNodes(event.getSelectedNodes());
		// Stores the selection first, since isValidSelection reads it back.
		return isValidSelection() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
	}
	
	@Override
	public boolean isValidSelection()
	{
		// True only in the simulation module with exactly one BPMN model selected.
		return AOracleActionHelper.inSimulationModule(getInput()) && AOracleActionHelper.isBpmnModel(getSourceNodes());
	}
}
