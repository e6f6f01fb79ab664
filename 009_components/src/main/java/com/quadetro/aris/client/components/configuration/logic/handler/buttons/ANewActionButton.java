/*
 * Toolbar button for creating new configuration objects. Unlike its parent, it ignores the current
 * selection and builds the action handler from the node id given at construction. For the four
 * meta kinds it passes that id itself. For other kinds it passes the id of the parent node handler
 * attached to the configuration node id, or the id itself when no parent handler is set.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.buttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.configuration.gui.actions.IConfigOperationHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ANewActionButton extends AConfigActionButton
{
	public ANewActionButton(String sBaseName, AIconType iconType, IActionInput actionInput, AActionID actionID, INodeId nodeID)
	{
		super(sBaseName, iconType, actionInput, actionID, nodeID);
	}

	@Override
	protected IConfigOperationHandler getActionPerformer(ISelectionController selectionController)
	{
		IConfigOperationHandler actionHandler = null;

		// check if this is an AConfigurationNodeID
		INodeId id = getNodeID();
		// Only configuration node ids carry a parent node handler, so any other id type yields no
		// handler and execute does nothing.
		if (false == id instanceof AConfigurationNodeID)
		{
			return null;
		}

		// check if this is a system node
		ANodeKind kind = id.getKind();
		// The kind is compared with equals, so getKind must not return null.
		if (kind.equals(ANodeKind.META_MODELTYPES) ||
			kind.equals(ANodeKind.META_SYMBOLS) ||
			kind.equals(ANodeKind.META_ATTRTYPES) ||
			kind.equals(ANodeKind.META_ATTRGROUPS) )
		{
			actionHandler = getActionPerformer(new INodeId[] {id});		
		}
		else
		{
			// use parent id for handler
			AConfigurationNodeID configurationNodeID = (AConfigurationNodeID) id;
			INodeHandler parentNodeHandler = configurationNodeID.getParentNodeHandler();
			INodeId parentNodeID = null;
			if (null != parentNodeHandler)
			{
				// The parent handler's identifier is cast to INodeId, so it must implement that
				// interface or a ClassCastException is thrown.
				parentNodeID = (INodeId) parentNodeHandler.getID();			
			}
			else
			{
				// With no parent handler, the node's own id is the one passed to the factory.
				parentNodeID = id;
			}
			actionHandler = getActionPerformer(new INodeId[] {parentNodeID});
		}
		
		return actionHandler;
	}

	protected boolean canPerformAction(ISelectionController selectionController)
	{
		// we always allow creation of new object
		return true;
	}
}
