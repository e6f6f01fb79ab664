/*
 * Default move behaviour for one lane. A move is allowed only while the lane's designer document
 * is not read-only, and a move records no undo data of its own.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneMoveHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneMoveCause;
import com.quadetro.aris.common.ADebug;

/**
 * Default Implementierung eines ILaneMoveHandler
 */
public class DefaultLaneMoveHandler implements ILaneMoveHandler {
	
	private final ILane m_lane;
	
	/**
	 * Erzeugt ein neues LaneMoveHandlerobjekt
	 * 
	 * @param lane die Lane
	 */
	public DefaultLaneMoveHandler(ILane lane) {
		ADebug.Assert(lane != null, "Parameter \"lane\" darf nicht null sein!");
		m_lane = lane;
	}
	
	public void positionChanged(int index, LaneMoveCause cause){
	}

	public boolean canMove() {
		// Read-only state is asked of the document on every call, so the answer follows later
		// changes to that document.
		return !getLane().getDesignerDocument().isReadOnly();
	}
	
	/**
	 * Returning null means there is no handler-specific undo data, and undoMoved does nothing with
	 * its argument.
	 */
	public IHandlerUndoData moved(int oldPosition) {
		return null;
	}
	
	public void undoMoved(IHandlerUndoData undoData) {
	}

	public boolean canUndoMove() {
		return true;
	}
	
	/**
	 * Gibt die Lane zur√ºck
	 * 
	 * @return ILane
	 */
	protected final ILane getLane() {
		return m_lane;
	}
}
