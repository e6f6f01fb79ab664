/*
 * Serializable value holding an info area's name, technical name and object version as public
 * fields that are set without checks.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class InfoArea implements Serializable, ICLObject {
	/**
	 * Fixed so that serialized instances stay readable while the field layout is unchanged.
	 */
	static final long serialVersionUID = 414991616957838618L;
	public String             m_sName;
	public String             m_sTechnicalName;
	public String             m_sObjectVersion;

	/** Default Constructor **/
	public InfoArea() {
		super();
	}

	/** Constructor with Fields **/
	public InfoArea(String sName, String sTechnicalName, String sObjectVersion) {
		super();
		m_sName = sName;
		m_sTechnicalName = sTechnicalName;
		m_sObjectVersion = sObjectVersion;
	}

	/**
	 * Returns the same constant identifier for every instance.
	 */
	public String _getCLID() {
		return "IDL:bimodeler/InfoArea:1.0";
	}
}
