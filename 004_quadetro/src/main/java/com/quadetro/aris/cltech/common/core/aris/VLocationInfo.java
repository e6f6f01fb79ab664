/*
 * Serializable record of a host name and a port, both held as strings with no parsing or range
 * check.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLocationInfo implements Serializable, ICLObject {
	static final long serialVersionUID = -8299771441363988346L;

	public VLocationInfo() {
	}

	public VLocationInfo(java.lang.String m_sHostname, java.lang.String m_sPort) {
		this.m_sHostname = m_sHostname;
		this.m_sPort = m_sPort;
	}

	public java.lang.String m_sHostname;

	public java.lang.String m_sPort;

	/**
	 * Fixed IDL-style type id, the same for every instance whatever its fields hold.
	 */
	public java.lang.String _getCLID() {
		return "IDL:aris/VLocationInfo:1.0";
	}
}
