/*
 * Identifies the cell where a horizontal lane and a vertical lane cross, or a cell bound to only
 * one lane when the other is null. The constructor asserts that each lane has the right
 * orientation and that both lanes share one document, then keeps both references unchanged.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.common.ADebug;

/**
 * Implementierung der Lane-Zelle
 */
public class DefaultLaneCell implements ILaneCell {
	
	private final ILane m_horizontalLane;
	private final ILane m_verticalLane;
	
	public DefaultLaneCell(ILane horizontalLane, ILane verticalLane) {
		ADebug.Assert(horizontalLane != null || verticalLane != null, "Mindestens einer der beiden Parameter \"horizontalLane\" und \"verticalLane\" muss ungleich null sein!");
		if(horizontalLane != null){
			ADebug.Assert(horizontalLane.getOrientation() == LaneOrientation.HORIZONTAL, "Parameter \"horizontalLane\" muss eine horizontale Lane sein!");
		}
		if(verticalLane != null){
			ADebug.Assert(verticalLane.getOrientation() == LaneOrientation.VERTICAL, "Parameter \"verticalLane\" muss eine vertikale Lane sein!");
		}
		if(horizontalLane != null && verticalLane != null){
			// Compared by reference, and only at construction; two lanes that have no document yet
			// both return null and pass.
			ADebug.Assert(horizontalLane.getDesignerDocument() == verticalLane.getDesignerDocument(), "Parameter \"horizontalLane\" und \"verticalLane\" müssen zum selben Dokument gehören!");
		}
		
		m_horizontalLane = horizontalLane;
		m_verticalLane = verticalLane;
		
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell#getHorizontalLane()
	 */
	public final ILane getHorizontalLane() {
		return m_horizontalLane;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell#getVerticalLane()
	 */
	public final ILane getVerticalLane() {
		return m_verticalLane;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell#areLanesEqual(com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell)
	 */
	public final boolean areLanesEqual(ILaneCell laneCell) {
		// Compares lanes by identity, not by equals. A null lane matches a null lane, so two cells
		// with the same horizontal lane and no vertical lane are equal; a null argument yields
		// false.
		return (laneCell != null) && 
			   (getHorizontalLane() == laneCell.getHorizontalLane()) && 
			   (getVerticalLane() == laneCell.getVerticalLane());
	}

}
