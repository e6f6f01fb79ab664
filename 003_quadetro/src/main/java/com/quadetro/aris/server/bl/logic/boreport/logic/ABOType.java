/*
 * Splits a type name at '/' into supertype and subtype, and keeps the full name and a separate
 * display name.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

public class ABOType 
{
	private String m_Type;
	private String[] m_Parts;
	private String m_Name;
	
	public ABOType(String sType, String sNameType)
	{
		this.m_Type = sType;
		this.m_Parts = sType.split("/");
		this.m_Name = sNameType;
	}
	
	public String getSubtype()
	{
		// "A/B/C" gives subtype "B", while "A" or "A/" gives "", because split drops trailing
		// empty parts.
		if( m_Parts.length < 2) return "";
		else return this.m_Parts[1];
	}
	
	public String getSupertype()
	{
		return this.m_Parts[0];
	}
	
	public String getType()
	{
		return this.m_Type;
	}
	
	public String getName()
	{
		return this.m_Name;
	}
}
