package com.quadetro.aris.common.mt.common;

/**
 * This class represents a container class woth Name and
 * Description values in a specific locale.
 *  
 */
public class AMTLocalizedData 
{
	/**
	 * Pairs a locale ID with its name and description. The no-arg constructor leaves the ID 0 and
	 * the pair null until the setters run.
	 */
	private int 			m_lLocaleId;
	private AMTNameAndDescription m_NameAndDesc;
	
	public AMTLocalizedData()
	{
		
	}
	
	public AMTLocalizedData(int lLocaleId, AMTNameAndDescription nameAndDesc)
	{
		m_lLocaleId = lLocaleId;
		m_NameAndDesc = nameAndDesc;
	}
	
	public void setLocaleId(int lLocaleId)
	{
		m_lLocaleId = lLocaleId;
	}
	
	public void setNameAndDesc(AMTNameAndDescription nameAndDesc)
	{
		m_NameAndDesc = nameAndDesc;
	}
	
	public AMTNameAndDescription getNameAndDesc()
	{
		return m_NameAndDesc;
	}
	
	public int getLocaleId()
	{
		return m_lLocaleId;
	}
}
