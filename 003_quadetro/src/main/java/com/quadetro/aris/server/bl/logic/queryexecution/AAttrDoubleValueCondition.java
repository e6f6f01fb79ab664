/*
 * Value condition comparing a double attribute with a fixed value; toESNode passes the converted
 * operator and value to an AESAttrDoubleNode.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.server.bl.common.extsearch.AESAttrDoubleNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;

final class AAttrDoubleValueCondition extends AAttrValueCondition 
{
	private double m_Val;
	
	AAttrDoubleValueCondition(int alid, int atn, ACmpOperator cmpOp, double value) 
	{
		super(alid, atn, cmpOp);
		m_Val = value;
	}

	public double getVal() 
	{
		return m_Val;
	}
	
	AESNode toESNode() 
	{
		return new AESAttrDoubleNode(
				getAttrLanguageID(), 
				getAttrTypeNum(), 
				AHelper.toCmp(getCmpOp()), 
				getVal());
	}
}
