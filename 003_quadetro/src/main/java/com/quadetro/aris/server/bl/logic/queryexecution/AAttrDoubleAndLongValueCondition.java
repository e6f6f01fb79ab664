/*
 * Value condition for attributes holding both a double and a long, turned into an
 * AESAttrDoubleAndLongNode.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.ADoubleAndLong;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrDoubleAndLongNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;

final class AAttrDoubleAndLongValueCondition extends AAttrValueCondition 
{
	private ADoubleAndLong m_DnL;
	
	AAttrDoubleAndLongValueCondition(int alid, int atn, ACmpOperator cmpOp, ADoubleAndLong dAndL) 
	{
		super(alid, atn, cmpOp);
		m_DnL = dAndL;
	}

	public ADoubleAndLong getDnL() 
	{
		return m_DnL;
	}
	
	/**
	 * The double part is compared with the caller's operator, while the long part is always
	 * compared with EQ of the extended-search operator type.
	 */
	AESNode toESNode() 
	{
		return new AESAttrDoubleAndLongNode(
				getAttrLanguageID(), 
				getAttrTypeNum(), 
				AHelper.toCmp(getCmpOp()), 
				getDnL().getDouble(),
				com.quadetro.aris.server.bl.common.extsearch.ACmpOperator.EQ,
				getDnL().getLong());
	}
}
