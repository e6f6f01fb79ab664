/*
 * Supplies the tool tip for a lane. The text is always the current header text from the lane's
 * property handler, and no background colour is given.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.ADebug;

import java.awt.Color;
import java.awt.event.MouseEvent;

/**
 * Defaultimplementierung eines ILaneToolTipHandler
 */
public class DefaultLaneToolTipHandler implements ILaneToolTipHandler {
	
	private final ILane m_lane;
	
	/**
	 * Erzeugt ein neues LaneToolTiphandlerobjekt
	 * 
	 * @param lane die Lane
	 */
	public DefaultLaneToolTipHandler(ILane lane) {
		ADebug.Assert(lane != null, "Parameter \"lane\" darf nicht null sein!");
		m_lane = lane;
	}
	
	public String getToolTipText(MouseEvent mouseEvent) {
		// The text is looked up on each call, so a changed header shows in the next tool tip; the
		// mouse event is not used.
		return m_lane.getLanePropertyHandler().getHeaderText();
	}
	
	public Color getBackgroundColor() {
		return null;
	}
	
	/**
	 * Gibt die Lane zur√ºck
	 * 
	 * @return die Lane
	 */
	protected final ILane getLane() {
		return m_lane;
	}
}
