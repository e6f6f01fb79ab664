/*
 * Serializable pair of an int error level and a message text, identified by a fixed CLID string.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VErrorMessages implements Serializable, ICLObject {

	static final long serialVersionUID = 7232652801777173273L;

	public String _getCLID() {
		return "IDL:contentfiltering/VErrorMessages:1.0";
	}

	public VErrorMessages() {
	}

	/**
	 * Stores both values as given, with no range check on the level.
	 */
	public VErrorMessages(int nErrorLevel, String sErrorMessage) {
		m_nErrorLevel = nErrorLevel;
		m_sErrorMessage = sErrorMessage;
	}

	public int m_nErrorLevel;
	public String m_sErrorMessage;

}
