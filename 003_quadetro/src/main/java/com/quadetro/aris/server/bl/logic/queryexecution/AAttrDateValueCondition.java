/*
 * Value condition comparing a date attribute with a fixed ADate; toESNode hands language id, type
 * number, converted operator and date to an AESAttrDateNode.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrDateNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;

final class AAttrDateValueCondition extends AAttrValueCondition 
{
	private ADate m_Date;
	
	AAttrDateValueCondition(int alid, int atn, ACmpOperator cmpOp, ADate date) 
	{
		super(alid, atn, cmpOp);
		m_Date = date;
	}

	public ADate getDate() 
	{
		return m_Date;
	}
	
	AESNode toESNode() 
	{
		return new AESAttrDateNode(
				getAttrLanguageID(), 
				getAttrTypeNum(), 
				AHelper.toCmp(getCmpOp()), 
				getDate());
	}
}
