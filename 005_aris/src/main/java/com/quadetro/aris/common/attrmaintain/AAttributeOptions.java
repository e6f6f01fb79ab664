/*
 * Pairs the attribute definitions to apply with a handling mode, and exposes that mode as its int
 * code.
 */
package com.quadetro.aris.common.attrmaintain;

import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;

public class AAttributeOptions implements IAttributeOptions
{
	
	protected IAttributeDefinition[] m_attrInfos;
	protected IAttributeHandling m_attrHandling;

	public AAttributeOptions(IAttributeDefinition[] attrInfos, IAttributeHandling attrHandling)
	{
		m_attrInfos = attrInfos;
		m_attrHandling = attrHandling;
	}
	
	public IAttributeDefinition[] getAttributeDefinitions()
	{
		return m_attrInfos;
	}

	public int getAttributeHandling()
	{
		// Delegates on every call, so a null handling passed to the constructor throws a
		// NullPointerException here.
		return m_attrHandling.getAttributeHandling();
	}
}
