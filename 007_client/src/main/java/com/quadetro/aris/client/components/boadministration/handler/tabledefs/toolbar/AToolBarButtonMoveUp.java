/*
 * Button that moves the selected dimension one place up through ABOAdminDimensionHelper.moveUp.
 * ABOToolarButtonMove handles the selection check, collects the IDs and sends the event.
 */
package com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar;

import com.quadetro.aris.client.components.boadministration.ABOAdminDimensionHelper;
import com.quadetro.aris.client.components.boadministration.ABOAdministrationComponent;
import com.quadetro.aris.client.components.boadministration.resources.AResourceFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AToolBarButtonMoveUp extends ABOToolarButtonMove {

	public AToolBarButtonMoveUp( ABOAdministrationComponent comp )
	{
		super(comp.getBundle().getString("Buttons.Dimension.MoveUp.BTN"),
			  comp.getBundle().getString("Buttons.Dimension.MoveUp.TTP") ,
			  AResourceFactory.getIcon("move_up"),
			  comp);
	}

	@Override
	protected void move(INodeId[] boIDs) {

		ABOAdminDimensionHelper.moveUp(boIDs);
		
	}

    @Override
    protected boolean canMove(INodeId boID)
	{
		// Disabled when isAlone or isTop holds. A sole dimension fails isAlone first, and the
		// first of several fails isTop.
		return (!ABOAdminDimensionHelper.isAlone(boID) &&
				!ABOAdminDimensionHelper.isTop(boID));
		
	}

}
