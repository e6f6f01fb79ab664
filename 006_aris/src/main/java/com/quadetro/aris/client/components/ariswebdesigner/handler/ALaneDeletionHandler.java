package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneDeleteHandler;
import com.quadetro.aris.client.components.ariswebdesigner.ALaneImpl;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;

/**
 * Deletion handler for one lane. Only deleting and undoDeleting act; the other callbacks do
 * nothing.
 */
public class ALaneDeletionHandler implements ILaneDeleteHandler
{
	private final ALaneImpl m_lane;
	

	public ALaneDeletionHandler(
			ALaneImpl lane)
	{
		m_lane = lane;
	}

	public boolean canDelete()
	{
		return true;
	}

	public boolean canUndoDelete()
	{
		return true;
	}

	public IHandlerUndoData deleted()
	{
		return null;
	}

	/**
	 * First the lane is deleted, then lanes ending after its start border shift back by its width.
	 * The undo data is the deleted lane itself.
	 */
	public IHandlerUndoData deleting()
	{
		// Get the lane
		ALane lane = m_lane.getALane();
		
		// Delete the lane
		lane.getModel().deleteALane(lane);
		
		// Shift the lanes that come afterwards
		ALaneHelper.shiftLanes(lane.getModel(), -lane.getWidth(), lane.isVertical(),
				lane.getStartBorder());
		
		// Store undo data
		return new HandlerUndoData(lane);
	}

	public void undoDeleted(IHandlerUndoData undoData)
	{
		// Nothing to do
	}

	/**
	 * Reverses deleting in the opposite order: the following lanes shift forward by the width,
	 * then the lane is restored.
	 */
	public void undoDeleting(IHandlerUndoData undoData)
	{
		// Get the undo data
		ALane deletedLane = (ALane) undoData.getUndoData();
		
		// Shift the lanes that come afterwards in the opposite direction
		ALaneHelper.shiftLanes(deletedLane.getModel(), deletedLane.getWidth(),
				deletedLane.isVertical(), deletedLane.getStartBorder());
		
		// Undo the lane deletion
		deletedLane.getModel().undoDeleteALane(deletedLane);
	}
}
