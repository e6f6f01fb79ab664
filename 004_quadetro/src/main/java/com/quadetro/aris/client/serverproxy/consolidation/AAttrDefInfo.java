/*
 * Holds one attribute definition converted from server data, with the attribute type number and
 * language id passed in beside it; AConsolidationProxy builds these per definition.
 */
package com.quadetro.aris.client.serverproxy.consolidation;

import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;

public class AAttrDefInfo
{
	int m_nATN;
	int m_nLocaleId;
	IAttributeDefinition m_AttrDef;
	
	public AAttrDefInfo(int nATN, int nLocaleId, IAttributeDefinition attrDef)
	{
		m_nATN = nATN;
		m_nLocaleId = nLocaleId;
		m_AttrDef = attrDef;
	}
	
	public int getATN()
	{
		return m_nATN;
	}
	public int getLocaleId()
	{
		return m_nLocaleId;
	}
	public IAttributeDefinition getAttributeDefinition()
	{
		return m_AttrDef;
	}
}
