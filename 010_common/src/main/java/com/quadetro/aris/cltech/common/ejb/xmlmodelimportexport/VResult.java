/*
 * Serializable outcome record on the ejb side: an array of VErrorMessages, an int duration and a
 * short success flag, read and written field by field by VResultConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VResult implements Serializable, ITLObject {
	static final long serialVersionUID = -6988668167622870173L;
	public VErrorMessages[] m_lstErrors;
	public int m_lDuration;
	public short m_Success;

	public VResult() {
	}

	public VResult(VErrorMessages[] m_lstErrors, int m_lDuration, short m_Success) {
		this.m_lstErrors = m_lstErrors;
		this.m_lDuration = m_lDuration;
		this.m_Success = m_Success;
	}
}
