package com.quadetro.aris.common.mt.common;

/**
 * This class represents basic information about a given transformation type.
 * It contains a display name, a description and an ID of this type.
 * 
 */
public class AMTTransformationTypeInfo 
{
	private String m_sName;			// the name of the transformation type
	private String m_sDescription;	// the description of the transformation type
	private int m_lTypeId;			// an ID of the transformation type
	
	/**
	 * All fields are set once here, since the class has no setters.
	 */
	public AMTTransformationTypeInfo(String sName, String sDescription, int lTypeId)
	{
		m_sName = sName;
		m_sDescription = sDescription;
		m_lTypeId = lTypeId;
	}
	
	public String getName()
	{
		return m_sName;
	}
	
	public String getDescription()
	{
		return m_sDescription;
	}
	
	public int getTypeId()
	{
		return m_lTypeId;
	}
	
	/**
	 * String conversion shows the display name, not the type ID.
	 */
	@Override
	public String toString()
	{
		return m_sName;
	}
}
