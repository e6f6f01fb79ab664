/*
 * Button that moves the selected dimension one place down through
 * ABOAdminDimensionHelper.moveDown. ABOToolarButtonMove handles the selection check, collects the
 * IDs and sends the event.
 */
package com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar;

import com.quadetro.aris.client.components.boadministration.ABOAdminDimensionHelper;
import com.quadetro.aris.client.components.boadministration.ABOAdministrationComponent;
import com.quadetro.aris.client.components.boadministration.resources.AResourceFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AToolBarButtonMoveDown extends ABOToolarButtonMove {

	public AToolBarButtonMoveDown( ABOAdministrationComponent comp )
	{
		super(comp.getBundle().getString("Buttons.Dimension.MoveDown.BTN"),
			  comp.getBundle().getString("Buttons.Dimension.MoveDown.TTP") ,
			  AResourceFactory.getIcon("move_down"),
			  comp);
	}

	@Override
	protected void move(INodeId[] boIDs) {

		ABOAdminDimensionHelper.moveDown(boIDs);
		
		
	}

	@Override
	protected boolean canMove(INodeId boID)
	{
		// Disabled when isAlone or isBottom holds. For example, a sole dimension fails the isAlone
		// test, so isBottom is never asked for it.
		return (!ABOAdminDimensionHelper.isAlone(boID) &&
				!ABOAdminDimensionHelper.isBottom(boID));
		
	}


}
