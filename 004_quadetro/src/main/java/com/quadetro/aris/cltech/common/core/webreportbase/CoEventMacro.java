/*
 * Pairs a CoScriptInfo with a byte array named as zipped macro code in a serializable record, and
 * _getCLID returns a fixed type identifier.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoEventMacro implements Serializable, ICLObject {
	static final long serialVersionUID = 5162189577836378995L;

	public CoScriptInfo m_scriptInfo;

	public byte[] m_zipMacroCode;

	public CoEventMacro() {
	}

	public CoEventMacro(CoScriptInfo _m_scriptInfo, byte[] _m_zipMacroCode) {
		this.m_scriptInfo = _m_scriptInfo;
		// The byte array is kept by reference, so later writes to the caller's array change this
		// macro too.
		this.m_zipMacroCode = _m_zipMacroCode;
	}

	
	public String _getCLID() {
		return "IDL:webreportbase/CoEventMacro:1.0";
	}
}
