/*
 * Carries one version entry for the remote version manager as three public fields, a version
 * number, a type code and an edit flag, which VSwcVersionInfoConvertor copies field by field.
 */
package com.quadetro.aris.cltech.common.ejb.swcversion;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * version info transfer object
 */
public class VSwcVersionInfo implements Serializable,
	 ITLObject {

	static final long serialVersionUID = -4103860876017876348L;

	public short m_VersionNr;
	public int m_Type;
	public boolean m_Edit;

	/**
	 * Default Constructor
	 */
	public VSwcVersionInfo() {
		super();
	}

	/**
	 * Designated Constructor
	 */
	public VSwcVersionInfo(short VersionNr, int Type, boolean Edit) {

		m_VersionNr = VersionNr;
		m_Type = Type;
		m_Edit = Edit;
	}
}
