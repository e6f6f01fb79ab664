package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneSelectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.ADebug;

/**
 * Default Implementierung eines ILaneSelectionHandler
 */
public class DefaultLaneSelectionHandler implements ILaneSelectionHandler {

	private final ILane m_lane;

	private boolean m_isSelected;

	/**
	 * Erzeugt ein neues LaneSelectionHandlerobjekt
	 * 
	 * @param lane die Lane
	 */
	public DefaultLaneSelectionHandler(ILane lane) {
		// New handlers start unselected.
		this(lane, false);
	}

	/**
	 * Erzeugt ein neues LaneSelectionHandlerobjekt
	 * 
	 * @param lane die Lane
	 * @param isSelected selektiert
	 */
	public DefaultLaneSelectionHandler(ILane lane, boolean isSelected) {
		ADebug.Assert(lane != null, "Parameter \"lane\" darf nicht null sein!");
		
		m_lane = lane;
		m_isSelected = isSelected;
	}

	public boolean isSelected() {
		return m_isSelected;
	}

	/**
	 * This only stores the flag; nothing else is triggered by the change.
	 */
	public void setSelected(boolean isSelected) {
		m_isSelected = isSelected;
	}

	/**
	 * Gibt das Lanobjekt zur√ºck
	 * 
	 * @return ILane
	 */
	protected final ILane getLane() {
		return m_lane;
	}
}
