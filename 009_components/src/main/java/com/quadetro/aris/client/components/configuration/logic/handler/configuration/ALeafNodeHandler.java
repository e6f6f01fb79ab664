package com.quadetro.aris.client.components.configuration.logic.handler.configuration;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * This ALeafNodeHandler is for items, that doesn't have children but are editable.
 *
 */
public abstract class ALeafNodeHandler extends AConfigurationNodeHandler
{
	public ALeafNodeHandler(INodeId parentNodeId, IActionInput actionInput)
	{
		super(parentNodeId, actionInput);
	}	
	
	/**
	 * These objects can always be edited
	 */
	public boolean canEdit()
	{
		// Because canEdit is true, getIdentifier reads cell 2 when it exists.
		return true;
	}	

	// for generic actions
	protected ANodeActionHelper getNodeActionHelper()
	{
		// A new helper is built on each call, acting on this node's configuration id alone.
		return new ANodeActionHelper(getActionInput(), new INodeId[] {getConfigNodeID()});
	}	
}
