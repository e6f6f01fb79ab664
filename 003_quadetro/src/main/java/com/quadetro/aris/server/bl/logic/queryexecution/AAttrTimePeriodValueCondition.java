/*
 * Holds a time-period attribute condition and turns it into an extended-search node. The inherited
 * language ID and type number are passed along unchanged, and the comparison operator is
 * translated through AHelper.toCmp.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTimePeriodNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;

final class AAttrTimePeriodValueCondition extends AAttrValueCondition {
	private APeriod m_TimePeriod;

	AAttrTimePeriodValueCondition(int attrLanguageID, int attrTypeNum, ACmpOperator cmpOp, APeriod timePeriod) {
		super(attrLanguageID, attrTypeNum, cmpOp);
		m_TimePeriod = timePeriod;
	}

	public APeriod getTimePeriod() {
		return m_TimePeriod;
	}

	/**
	 * Builds a new node on each call, so changes to the node never reach this condition.
	 */
	AESNode toESNode() {
		return new AESAttrTimePeriodNode(getAttrLanguageID(),
				getAttrTypeNum(),
				AHelper.toCmp(getCmpOp()),
				getTimePeriod());
	}
}
