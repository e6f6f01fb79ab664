/*
 * Pairs an int item kind with an int array of item types as a serializable record, the same shape
 * as ItemKind and itemTypes in AScriptInfo.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoContext implements Serializable, ICLObject {
	static final long serialVersionUID = -7534424309512353941L;

	public int m_nItemKind;

	public int[] m_aItemTypes;

	public CoContext() {
	}

	public CoContext(int _m_nItemKind, int[] _m_aItemTypes) {
		this.m_nItemKind = _m_nItemKind;
		// The array is stored as passed, not copied.
		this.m_aItemTypes = _m_aItemTypes;
	}

	
	public String _getCLID() {
		return "IDL:webreportbase/CoContext:1.0";
	}
}
