/*
 * Holds a timestamp attribute condition and converts it into an extended-search node. The language
 * ID and type number are carried over, and the local comparison operator is mapped to the
 * extended-search one.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTimeStampNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;

final class AAttrTimeStampValueCondition extends AAttrValueCondition {
	private ATimeStamp m_TimeStamp;

	AAttrTimeStampValueCondition(int attrLanguageID, int attrTypeNum, ACmpOperator cmpOp, ATimeStamp timeStamp) {
		super(attrLanguageID, attrTypeNum, cmpOp);
		m_TimeStamp = timeStamp;
	}

	public ATimeStamp getTimeStamp() {
		return m_TimeStamp;
	}

	/**
	 * A null timestamp given at construction is passed to the node unchanged.
	 */
	AESNode toESNode() {
		return new AESAttrTimeStampNode(getAttrLanguageID(),
				getAttrTypeNum(),
				AHelper.toCmp(getCmpOp()),
				getTimeStamp());
	}
}
