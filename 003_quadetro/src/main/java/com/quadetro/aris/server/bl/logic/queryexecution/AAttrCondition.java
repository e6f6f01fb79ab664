/*
 * Base of attribute search conditions, holding language id and attribute type number; each
 * subclass converts itself to an extended-search node through toESNode.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.server.bl.common.extsearch.AESNode;

public abstract class AAttrCondition 
{
	private int m_AttrTypeNum;
	private int m_AttrLanguageID;
	
	public AAttrCondition(int alid, int atn) 
	{
		m_AttrLanguageID = alid;
		m_AttrTypeNum = atn;
		
	}
	
	public int getAttrLanguageID() 
	{
		return m_AttrLanguageID;
	}
	
	public int getAttrTypeNum() 
	{
		return m_AttrTypeNum;
	}

	abstract AESNode toESNode();
}
