/*
 * Serializable pair made of an attribute type number and an attribute group type number. The
 * constructor sets both values, and no method changes them afterwards.
 */
package com.quadetro.aris.common.config.logic;

import com.quadetro.aris.common.config.filter.IUserAttr;

import java.io.Serializable;

public final class AUserAttr implements IUserAttr, Serializable {
	private int m_shAttrTypeNum;
	private int m_shAttrGroupTypeNum;

	public AUserAttr(int shAttr, int shAttrGroup) {
		this.m_shAttrTypeNum = shAttr;
		this.m_shAttrGroupTypeNum = shAttrGroup;
	}

	public int getAttrTypeNum() {
		return this.m_shAttrTypeNum;
	}

	public int getAttrGroupTypeNum() {
		return this.m_shAttrGroupTypeNum;
	}
}
