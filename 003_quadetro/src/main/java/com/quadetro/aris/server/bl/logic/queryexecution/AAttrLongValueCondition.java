/*
 * Value condition comparing an attribute with an int value, despite the long naming; toESNode maps
 * it to an AESAttrLongNode.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.server.bl.common.extsearch.AESAttrLongNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;

final class AAttrLongValueCondition extends AAttrValueCondition 
{
	private int m_Long;
	
	AAttrLongValueCondition(int alid, int atn, ACmpOperator cmpOp, int lptr) 
	{
		super(alid, atn, cmpOp);
		m_Long = lptr;
	}

	public int getLong() 
	{
		return m_Long;
	}
	
	AESNode toESNode() 
	{
		return new AESAttrLongNode(
				getAttrLanguageID(), 
				getAttrTypeNum(), 
				AHelper.toCmp(getCmpOp()), 
				getLong());
	}
}
