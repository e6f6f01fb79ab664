/*
 * Pairs a configuration data object with its CPF type code, given explicitly or, in the
 * one-argument constructor, derived from the object by AHelper.getCPFType.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

public final class ASysConfigObject
{
	private final Object m_Object;
	private final short m_shType; 

	public ASysConfigObject(Object oData, short shType)
	{
		m_Object = oData;
		m_shType = shType; 
	}

	public ASysConfigObject(Object oData)
	{
		m_Object = oData;
		m_shType = AHelper.getCPFType(oData); 
	}
	
	public short getType()
	{
		return m_shType;
	}
	
	public Object getContent()
	{
		return m_Object;
	}
}
