/*
 * Serializable ITLObject holding an int id, a name and a description as public fields, which the
 * three-argument constructor sets and the no-argument one leaves at their defaults.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMTTransformationTypeInfo implements Serializable, ITLObject {

	static final long serialVersionUID = 2157395525278015528L;

	public int m_lID;

	public String m_sName;

	public String m_sDescription;

	public VMTTransformationTypeInfo() {
	}

	public VMTTransformationTypeInfo(int lID, String sName, String sDescription) {
		this.m_lID = lID;
		this.m_sName = sName;
		this.m_sDescription = sDescription;
	}

}
