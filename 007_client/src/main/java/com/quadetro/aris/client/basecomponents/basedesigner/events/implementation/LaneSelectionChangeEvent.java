/*
 * Immutable event carrying the lane controller whose selection changed, together with the affected
 * lane orientation. The controller also becomes the EventObject source, so getSource() and
 * getLaneController() return the same object.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.events.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneController;
import com.quadetro.aris.client.basecomponents.basedesigner.events.ILaneSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.common.ADebug;

import java.util.EventObject;

/**
 * Event for lane selection changes
 */
public final class LaneSelectionChangeEvent extends EventObject implements ILaneSelectionChangeEvent {
	private final ILaneController	m_laneController;
	/**
	 * Orientation of the lanes the selection change applies to; it is fixed for the event's
	 * lifetime.
	 */
	private final LaneOrientation	m_laneOrientation;

	/**
	 * Constructor
	 * 
	 * @param laneController
	 *            !=null
	 * @param laneOrientation
	 *            !=null
	 */
	public LaneSelectionChangeEvent(ILaneController laneController, LaneOrientation laneOrientation) {
		// Java requires this call to come first. EventObject rejects a null source with
		// IllegalArgumentException, so a null controller fails here before the assert below runs.
		super(laneController);
		ADebug.Assert(laneController != null, "Parameter \"laneController\" darf nicht null sein!");
		ADebug.Assert(laneOrientation != null, "Parameter \"laneOrientation\" darf nicht null sein!");

		m_laneController = laneController;
		m_laneOrientation = laneOrientation;
	}

	/**
	 * @return Returns the laneOrientation.
	 */
	public final LaneOrientation getLaneOrientation() {
		return m_laneOrientation;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.events.ILaneSelectionChangeEvent#getLaneController()
	 */
	public final ILaneController getLaneController() {
		return m_laneController;
	}

}
