/*
 * Pairs a CoScriptInfoS with macro code held as a byte array. The constructor stores both
 * references as given, and nothing here copies, checks or unpacks the bytes.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoEventMacroS implements Serializable, ICLObject {
	static final long serialVersionUID = -8943530569229860367L;
	public CoScriptInfoS m_scriptInfo;
	public byte m_zipMacroCode[];

	public CoEventMacroS() {
	}

	public CoEventMacroS(CoScriptInfoS m_scriptInfo, byte[] m_zipMacroCode) {
		this.m_scriptInfo = m_scriptInfo;
		this.m_zipMacroCode = m_zipMacroCode;
	}

	public String _getCLID() {
		return "IDL:webreportbase/CoEventMacroS:1.0";
	}
}
