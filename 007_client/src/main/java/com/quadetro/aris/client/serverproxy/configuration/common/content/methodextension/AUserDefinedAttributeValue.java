/*
 * Holds one value of a user-defined attribute type: a GUID, an order number, a type number and a
 * map of names, all set by the constructor and each replaceable through its setter. compareTo
 * ranks values by order number alone, so sorting a list of them puts them in that order. The name
 * map reference is stored as passed in, so it is shared with the caller.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension;

import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeValueData;
import com.quadetro.aris.common.datatypes.IGUID;

public class AUserDefinedAttributeValue
	implements IAttrTypeValueData
{
	private IGUID 				m_GUID;
	private int	 				m_OrderNum;
	private int					m_TypeNum;
	private AInformationMap		m_mapNames;
////////////////////////////////////////////////////////////////////////////////////////////
	
	public AUserDefinedAttributeValue(IGUID guid, int orderNum, int typeNum, 
									  AInformationMap names)
	{
		m_GUID = guid;
		m_OrderNum = orderNum;
		m_TypeNum = typeNum;
		m_mapNames = names;
	}
////////////////////////////////////////////////////////////////////////////////////////////
	
	public IGUID	getGUID()		{ return m_GUID; }
	public int 		getOrderNum()	{ return m_OrderNum; }
	public int		getTypeNum()	{ return m_TypeNum; }
	public AInformationMap getNames()	{ return m_mapNames; }

	/**
	 * A new order number moves this value in any later sort, so a list sorted before the change
	 * must be sorted again.
	 */
	public void setOrderNum(int x)	{	m_OrderNum = x;	 }
	public void setTypeNum(int x)	{   m_TypeNum = x; }

	public void setGUID(IGUID guid)	{ m_GUID = guid; }

	public void setNames(AInformationMap names)	{ m_mapNames = names; }
	
////////////////////////////////////////////////////////////////////////////////////////////
	public int compareTo(Object otherObject)
	{
		AUserDefinedAttributeValue tmp = (AUserDefinedAttributeValue ) otherObject;
		// Compares with < and > instead of subtracting, so extreme order numbers such as
		// Integer.MIN_VALUE against 1 give -1 instead of an overflowed positive result; GUID and
		// type number are ignored, so equal order numbers compare as 0.
		if (m_OrderNum < tmp.m_OrderNum) return -1;
		if (m_OrderNum > tmp.m_OrderNum) return 1;
		return 0; 
	}

}
