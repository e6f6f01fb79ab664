/*
 * Immutable value object holding a state code and, for OPTIONS_VALID only, a start-directly flag,
 * an AR3CxnData and a role string. The constructor validates the state through setState first. It
 * then copies the other three arguments only when the state is OPTIONS_VALID, so an
 * OPTIONS_INVALID event keeps false and null whatever is passed. No public setters exist, so the
 * shared EVENT_OPTIONS_INVALID instance can be handed to any listener.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.event;

import com.quadetro.aris.common.sap.AR3CxnData;

public class ATCodeOptionChangeEvent {
	
	public static final int OPTIONS_VALID = 1;
	public static final int OPTIONS_INVALID = 2;
	
	/**
	 * Shared instance for the invalid case; its false and null arguments would be ignored by the
	 * constructor anyway.
	 */
	public static final ATCodeOptionChangeEvent EVENT_OPTIONS_INVALID 
			= new ATCodeOptionChangeEvent(OPTIONS_INVALID, false, null, null);
	
	private int m_nEventType;
	
	private boolean m_bStartDirectly;
	private AR3CxnData m_r3cxnData;
	
	private String m_sRole;
	
	public ATCodeOptionChangeEvent(int in_state, boolean bStartDirectly, AR3CxnData r3cxnData, String systemRole) {
		setState(in_state);
		if (m_nEventType == OPTIONS_VALID) {
			setStartOption(bStartDirectly);
			setR3CxnData(r3cxnData);
			setRole(systemRole);
		}
	}

	private void setRole(String systemRole) {
		m_sRole = systemRole;
	}

	public String getRole() {
		return m_sRole;
	}

	/**
	 * Only 1 or 2 are accepted; for example 3 throws IllegalArgumentException with the text ending
	 * "value is '3'".
	 */
	private void setState(int in_state) {
		switch (in_state) {
		case OPTIONS_VALID:
		case OPTIONS_INVALID:
			m_nEventType = in_state;
			break;

		default:
			StringBuffer sbError = new StringBuffer();
			sbError.append("illegal argument; use OPTIONS_VALID (=");
			sbError.append(OPTIONS_VALID).append(") or OPTIONS_INVALID (=");
			sbError.append(OPTIONS_INVALID).append("); value is '");
			sbError.append(in_state).append("'");
			throw new IllegalArgumentException(sbError.toString());
		}
	}

	public int getState() {
		return m_nEventType;
	}

	private void setStartOption(boolean bStartOption) {
		m_bStartDirectly = bStartOption;
	}
	
	public boolean isStartOptionDirectly() {
		return m_bStartDirectly;
	}

	private void setR3CxnData(AR3CxnData r3cxnData) {
		m_r3cxnData = r3cxnData;
	}
	
	public AR3CxnData getR3CxnData() {
		return m_r3cxnData;
	}
}
