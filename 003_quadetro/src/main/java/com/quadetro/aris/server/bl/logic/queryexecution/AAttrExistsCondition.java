/*
 * Condition met when the attribute exists; it carries no operator or value and maps to an
 * AESAttrExistsNode.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.server.bl.common.extsearch.AESAttrExistsNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;

class AAttrExistsCondition extends AAttrCondition
{	
	AAttrExistsCondition(int alid, int atn) 
	{
		super(alid, atn);
	}
	
	AESNode toESNode() 
	{
		return new AESAttrExistsNode(
				getAttrLanguageID(), 
				getAttrTypeNum());
	}
}
