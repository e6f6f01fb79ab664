package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * LTI class VConfUserAttr.
 */
public class VConfUserAttr implements Serializable, ITLObject {

	/**
	 * Changing this value stops earlier serialized instances from being read back.
	 */
	static final long serialVersionUID = -4662303083051474433L;

	/**
	 * The no-argument constructor leaves both numbers at 0.
	 */
	public int m_lAttrTypeNum;
	public int m_lAttrGroupTypeNum;

	/**
	 * Creates an empty instance.
	 */
	public VConfUserAttr() {
	}

	/**
	 * The constructor for all fields.
	 */
	public VConfUserAttr(int m_lAttrTypeNum, int m_lAttrGroupTypeNum) {

		this.m_lAttrTypeNum = m_lAttrTypeNum;
		this.m_lAttrGroupTypeNum = m_lAttrGroupTypeNum;
	}

}
