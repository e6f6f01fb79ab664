/*
 * Describes a context as an item kind plus item types, held both as int codes and as strings. The
 * no-argument constructor leaves both arrays null, and the full constructor shares the arrays the
 * caller passes in.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoContextS implements Serializable, ICLObject {
	static final long serialVersionUID = 5427460437663002977L;
	public int m_nItemKind;
	public int m_aStdItemTypes[];
	public String m_userItemTypes[];

	public CoContextS() {
	}

	public CoContextS(int m_nItemKind, int[] m_aStdItemTypes, String[] m_userItemTypes) {
		this.m_nItemKind = m_nItemKind;
		this.m_aStdItemTypes = m_aStdItemTypes;
		this.m_userItemTypes = m_userItemTypes;
	}

	/**
	 * Returns a literal identifier, so every instance reports the same value.
	 */
	public String _getCLID() {
		return "IDL:webreportbase/CoContextS:1.0";
	}
}
