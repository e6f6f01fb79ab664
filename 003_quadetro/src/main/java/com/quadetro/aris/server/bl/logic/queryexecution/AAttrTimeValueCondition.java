/*
 * Holds a time-of-day attribute condition and converts it into an extended-search node. The
 * comparison operator is mapped through AHelper.toCmp, and the other values are copied into the
 * node as they are.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTimeNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;

public final class AAttrTimeValueCondition extends AAttrValueCondition {
	private ATime m_Time;

	AAttrTimeValueCondition(int attrLanguageID, int attrTypeNum, ACmpOperator cmpOp, ATime time) {
		super(attrLanguageID, attrTypeNum, cmpOp);
		m_Time = time;
	}

	public ATime getTime() {
		return m_Time;
	}

	AESNode toESNode() {
		// A new node is created per call.
		return new AESAttrTimeNode(getAttrLanguageID(), getAttrTypeNum(), AHelper.toCmp(getCmpOp()), getTime());
	}
}
