/*
 * Button that moves the selected dimension to the first place through
 * ABOAdminDimensionHelper.moveToTop. ABOToolarButtonMove handles the selection check, collects the
 * IDs and sends the event.
 */
package com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar;

import com.quadetro.aris.client.components.boadministration.ABOAdminDimensionHelper;
import com.quadetro.aris.client.components.boadministration.ABOAdministrationComponent;
import com.quadetro.aris.client.components.boadministration.resources.AResourceFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AToolBarButtonMoveTop extends ABOToolarButtonMove {

	public AToolBarButtonMoveTop( ABOAdministrationComponent comp )
	{
		super(comp.getBundle().getString("Buttons.Dimension.MoveTop.BTN"),
			  comp.getBundle().getString("Buttons.Dimension.MoveTop.TTP") ,
			  AResourceFactory.getIcon("move_top"),
			  comp);
	}

	@Override
	protected void move(INodeId[] boIDs) {

		ABOAdminDimensionHelper.moveToTop(boIDs);
		
	}

    @Override
    protected boolean canMove(INodeId boID)
	{
		// Disabled when isAlone or isTop holds, the same rule as the move up button. A dimension
		// already first cannot be moved higher.
		return (!ABOAdminDimensionHelper.isAlone(boID) &&
				!ABOAdminDimensionHelper.isTop(boID));
		
	}

}
