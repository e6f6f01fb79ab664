package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneLifecycleHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.ADebug;

/**
 * Default Implementierung den ILaneLifecycleHandler
 */
public class DefaultLaneLifecycleHandler implements ILaneLifecycleHandler {
	
	/**
	 * Both lifecycle callbacks do nothing here. Overriding classes reach the lane through
	 * getLane().
	 */
	private final ILane m_lane;
	
	/**
	 * Erzeugt ein neues LaneHandlerobjekt
	 * 
	 * @param lane die Lane
	 */
	public DefaultLaneLifecycleHandler(ILane lane) {
		ADebug.Assert(lane != null, "Parameter \"lane\" darf nicht null sein!");
		m_lane = lane;
	}
	
	public void laneInitialized() {	
	}
	
	public void dispose() {	
	}
	
	/**
	 * Gibt die Lane zur√ºck
	 * 
	 * @return Lane
	 */
	protected final ILane getLane() {
		return m_lane;
	}
}
