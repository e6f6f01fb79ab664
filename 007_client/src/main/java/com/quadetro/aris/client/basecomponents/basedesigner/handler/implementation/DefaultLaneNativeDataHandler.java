package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneNativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.ADebug;

/**
 * Defaultimplementierung eines ILaneNativeDataHandler
 */
public class DefaultLaneNativeDataHandler implements ILaneNativeDataHandler {
	
	private final ILane m_lane;
	/**
	 * Unlike the lane, native data may be null and can be replaced at any time through
	 * setNativeData.
	 */
	private Object m_nativeData;

	/**
	 * Erzeugt ein neues LaneNativeDataHandlerobjekt
	 * 
	 * @param lane die Lane
	 * @param nativeData NativeData
	 */
	public DefaultLaneNativeDataHandler(ILane lane, Object nativeData) {
		ADebug.Assert(lane != null, "Parameter \"lane\" darf nicht null sein!");
		
		m_lane = lane;
		m_nativeData = nativeData;
	}
	
	public Object getNativeData() {
		return m_nativeData;
	}
	
	public void setNativeData(Object nativeData) {
		m_nativeData = nativeData;
	}
	
	/**
	 * Gibt die Lane zur√ºck
	 * 
	 * @return die ILane
	 */
	protected final ILane getLane() {
		return m_lane;
	}
}
