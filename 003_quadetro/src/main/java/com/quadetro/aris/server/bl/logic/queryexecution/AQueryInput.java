/*
 * Holds the input of one query run: the query ID, its start objects, the attribute conditions on
 * results and the operator joining them, exposed through getters only.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public final class AQueryInput {
	private IGUID					m_QueryID;
	private IOID[]					m_StartObjects;
	private AAttrCondition[]	m_ResultAttrConditions;
	private ABoolOperator		m_AttrConditionOp;


	/**
	 * Arrays are stored as given, not copied, so later changes by the caller show through the
	 * getters.
	 */
	public AQueryInput(IGUID queryID, IOID[] startObjects, AAttrCondition[] resultAttrConditions,
			ABoolOperator attrConditionOp) {
		m_QueryID = queryID;
		m_StartObjects = startObjects;
		m_ResultAttrConditions = resultAttrConditions;
		m_AttrConditionOp = attrConditionOp;
	}

	public ABoolOperator getAttrConditionOp() {
		return m_AttrConditionOp;
	}

	public IGUID getQueryID() {
		return m_QueryID;
	}

	public AAttrCondition[] getResultAttrConditions() {
		return m_ResultAttrConditions;
	}

	public IOID[] getStartObjects() {
		return m_StartObjects;
	}
}
