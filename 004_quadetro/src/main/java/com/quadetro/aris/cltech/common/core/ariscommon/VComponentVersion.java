/*
 * Serializable record pairing a component name with an int version number; nothing here compares
 * or orders versions.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <P>
 * Struct generated from IDL struct"VComponentVersion".
 * </P>
 * 
 * @see com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersionHolder
 */
public class VComponentVersion implements Serializable, ICLObject {
	static final long serialVersionUID = 7123701512158146227L;

	/**
	 * Leaves m_sComponent null and m_VersionNr zero.
	 */
	public VComponentVersion() {
	}

	public VComponentVersion(String m_sComponent, int m_VersionNr) {
		this.m_sComponent = m_sComponent;
		this.m_VersionNr = m_VersionNr;
	}

	/**
	 *	Element m_sComponent.
	 */
	public String m_sComponent;

	/**
	 *	Element m_VersionNr.
	 */
	public int m_VersionNr;

	/**
	 * Constant IDL-style type id for this record, the same whatever component or number is held.
	 */
	public String _getCLID() {
		return "IDL:ariscommon/VComponentVersion:1.0";
	}

}
