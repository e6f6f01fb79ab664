/*
 * Carries a file name and an int array of line numbers as a serializable record, and _getCLID
 * returns the same fixed type identifier for every instance, whatever its fields hold.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ABreakpointInformation implements Serializable, ICLObject {
	static final long serialVersionUID = 1711872562835314917L;

	public String m_sFileName;

	public int[] m_aLineNumbers;

	public ABreakpointInformation() {
	}

	public ABreakpointInformation(String _m_sFileName, int[] _m_aLineNumbers) {
		this.m_sFileName = _m_sFileName;
		// The array reference is stored as given, not copied, so later edits to the caller's array
		// show through here.
		this.m_aLineNumbers = _m_aLineNumbers;
	}
	
	public String _getCLID() {
		return "IDL:webreportbase/ABreakpointInformation:1.0";
	}
}
