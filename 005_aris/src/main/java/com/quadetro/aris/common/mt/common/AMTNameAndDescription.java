package com.quadetro.aris.common.mt.common;

/**
 * This class represents a name and a description of a transformation item in one locale.
 */
public class AMTNameAndDescription 
{
	private String m_sName;
	private String m_sDescription;
	
	public AMTNameAndDescription()
	{
		
	}
	
	public AMTNameAndDescription(String sName, String sDescription)
	{
		m_sName = sName;
		m_sDescription = sDescription;
	}
	
	public String getName()
	{
		return m_sName;
	}
	
	public void setName(String sName)
	{
		m_sName = sName;
	}
	
	public String getDescription()
	{
		return m_sDescription;
	}
	
	public void setDescription(String sDescription)
	{
		m_sDescription = sDescription;
	}
}
