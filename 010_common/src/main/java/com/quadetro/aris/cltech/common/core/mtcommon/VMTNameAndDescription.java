/*
 * Carries a name string and a description string as one serializable value, held by
 * VMTLocalizedData for each locale's texts.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

// IDL:mtcommon/VMTNameAndDescription:1.0
public class VMTNameAndDescription implements Serializable, ICLObject
{
	static final long serialVersionUID = 2055461780036694582L;

	public String m_sName;
	public String m_sDescription;

	public VMTNameAndDescription() {
	}

	/**
	 * Either string may be null; neither is trimmed or validated.
	 */
	public VMTNameAndDescription(final String m_sName, final String m_sDescription) {
		this.m_sName = m_sName;
		this.m_sDescription = m_sDescription;
	}

	/**
	 * Returns a fixed identifier that does not depend on the name or description.
	 */
	public String _getCLID() {
		return "IDL:mtcommon/VMTNameAndDescription:1.0";
	}
}
