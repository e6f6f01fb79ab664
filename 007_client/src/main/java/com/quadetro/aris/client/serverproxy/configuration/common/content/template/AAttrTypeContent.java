package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;

/**
 * Abstract type class for attribute content (attribute, intype, outtype)
 */
public abstract class AAttrTypeContent
	extends ACloneable
{
	/**
	 * Set only by the constructor and private with no setter, so the type number stays fixed for
	 * the object's lifetime.
	 */
	private int m_nAttrTypeNum;

	public AAttrTypeContent(int nAttrTypeNum)
	{
		m_nAttrTypeNum = nAttrTypeNum;
	}

	/**
	 *	Returns the attribute type number.
	 */
	public int getAttrTypeNum() { return m_nAttrTypeNum; }
	
	public String toString()
	{
		return "TypeNum: " + getAttrTypeNum();
	}//toString()

}
