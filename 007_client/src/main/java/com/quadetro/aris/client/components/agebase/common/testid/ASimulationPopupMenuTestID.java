/*
 * Gives each simulation popup menu constant its name as test ID, and a popup menu identifier built
 * from that ID.
 */
package com.quadetro.aris.client.components.agebase.common.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * Enumeration class for simulation popup menus.
 * 
 */
public enum ASimulationPopupMenuTestID implements ITestID {
	
	SIMULATION_DEFINE_DATA_FOR_ACTIVITY,
	SIMULATION_DEFINE_DATA_FOR_RESOURCE,
	
	RUN_SIMULATION;

	
	private final PopupMenuID m_popupMenuID;

	private ASimulationPopupMenuTestID() {
		// Reuses the orchestration enum's identifier subclass, whose protected constructor is
		// reachable from this package.
		m_popupMenuID = new AOrchestrationPopupMenuTestID.APAPopupId(getTestID());
	}

	@Override
	public String getTestID() {
		return this.name();
	}

	public PopupMenuID getPopupMenuID() {
		return m_popupMenuID;
	}
}
