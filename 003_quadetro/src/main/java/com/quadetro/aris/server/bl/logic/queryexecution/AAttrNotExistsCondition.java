package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.server.bl.common.extsearch.AESAttrNotExistsNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;

class AAttrNotExistsCondition extends AAttrCondition
{	
	AAttrNotExistsCondition(int alid, int atn) 
	{
		super(alid, atn);
	}
	
	AESNode toESNode() 
	{
		return new AESAttrNotExistsNode(
				getAttrLanguageID(), 
				getAttrTypeNum());
	}
}
