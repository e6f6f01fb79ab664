/*
 * Serializable count entry that pairs an int item kind with an int counter.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounter implements Serializable, ICLObject {

	static final long serialVersionUID = 4516662562309902728L;

	public String _getCLID() {
		return "IDL:contentfiltering/VItemKindCounter:1.0";
	}

	public VItemKindCounter() {
	}

	/**
	 * itemElementIndex fills m_nItemKind and counter fills m_lCounter. Both are plain ints with no
	 * range check.
	 */
	public VItemKindCounter(int itemElementIndex, int counter) {
		m_nItemKind = itemElementIndex;
		m_lCounter = counter;
	}

	public int m_nItemKind;
	public int m_lCounter;

}
