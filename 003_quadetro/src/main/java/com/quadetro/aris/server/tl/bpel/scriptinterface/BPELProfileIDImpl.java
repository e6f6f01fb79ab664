/*
 * Stores a mutable short profile ID shared by the import and export options through
 * IBPELProfileID.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

public class BPELProfileIDImpl implements IBPELProfileID {

	public BPELProfileIDImpl(short profileID) {
		m_shProfileID = IBPELScriptInterface.STD_ID;
		m_shProfileID = profileID;
	}

	public short getProfileID() {
		return m_shProfileID;
	}

	public void setProfileID(short profileID) {
		m_shProfileID = profileID;
	}

	private short m_shProfileID;

}
