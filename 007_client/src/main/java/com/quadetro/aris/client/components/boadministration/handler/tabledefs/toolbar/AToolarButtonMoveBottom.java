/*
 * Toolbar button that moves the selected dimension nodes to the bottom of their order by calling
 * ABOAdminDimensionHelper, taking its label and tooltip from the component's bundle.
 */
package com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar;

import com.quadetro.aris.client.components.boadministration.ABOAdminDimensionHelper;
import com.quadetro.aris.client.components.boadministration.ABOAdministrationComponent;
import com.quadetro.aris.client.components.boadministration.resources.AResourceFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AToolarButtonMoveBottom
	extends ABOToolarButtonMove
{
	public AToolarButtonMoveBottom(ABOAdministrationComponent component)
	{
		// The label and tooltip come from the keys "Buttons.Dimension.MoveBottom.BTN" and ".TTP",
		// and the icon is "move_bottom".
		super(
            component.getBundle().getString("Buttons.Dimension.MoveBottom.BTN"),
            component.getBundle().getString("Buttons.Dimension.MoveBottom.TTP"),
            AResourceFactory.getIcon("move_bottom"),
	            component);
	}

	@Override
	protected void move(INodeId[] selectedNodes)
	{
		ABOAdminDimensionHelper.moveToBottom(selectedNodes);
	}

	@Override
	protected boolean canMove(INodeId nodeID)
	{
		// A node can be moved only if it is not alone and not already at the bottom; once either
		// check fails, the && chain skips the rest.
		boolean theCheck = true;
		theCheck = theCheck
			&& !ABOAdminDimensionHelper.isAlone(nodeID);
		theCheck = theCheck 
			&& !ABOAdminDimensionHelper.isBottom(nodeID);
		
		return theCheck;
	}	
}
