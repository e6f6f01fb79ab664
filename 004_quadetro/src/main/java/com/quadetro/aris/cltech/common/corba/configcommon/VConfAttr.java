/*
 * IDL struct of four int numbers, all defaulting to 0, that can be built empty or with every field
 * given at once.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.portable.IDLEntity;

public final class VConfAttr implements IDLEntity {
	private static final String _ob_id = "IDL:configcommon/VConfAttr:1.0";

	public int m_lItemKind = 0;

	public int m_lItemTypeNum = 0;

	public int m_lAttrTypeNum = 0;

	public int m_lOrdernum = 0;

	public VConfAttr() {
	}

	/**
	 * Arguments are taken in field declaration order.
	 */
	public VConfAttr(int m_lItemKind, int m_lItemTypeNum, int m_lAttrTypeNum,
			int m_lOrdernum) {
		this.m_lItemKind = m_lItemKind;
		this.m_lItemTypeNum = m_lItemTypeNum;
		this.m_lAttrTypeNum = m_lAttrTypeNum;
		this.m_lOrdernum = m_lOrdernum;
	}

}
