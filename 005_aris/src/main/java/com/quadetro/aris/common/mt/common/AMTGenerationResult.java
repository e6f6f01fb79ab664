package com.quadetro.aris.common.mt.common;

/**
 * This class serves as a unified property object inside the MT context, in order
 * to submit the generation results (usually info, warning or error messages)
 * over all the involved modules.
 *
 */
public class AMTGenerationResult {

	private String[] m_sInfoMessages;
	private String[] m_sWarningMessages;
	private String[] m_sErrorMessages;
	private boolean m_bIsSuccessful;
	
	/**
	 * The arrays are stored as given, not copied, and the getters return those same arrays. Null
	 * arrays are kept as null.
	 */
	public AMTGenerationResult(String[] sInfoMessages, String[] sWarningMessages, String[] sErrorMessages, boolean bIsSuccessful)
	{
		m_sInfoMessages = sInfoMessages;
		m_sWarningMessages = sWarningMessages;
		m_sErrorMessages = sErrorMessages;
		m_bIsSuccessful = bIsSuccessful;
	}
	
	public String[] getInfoMessages()
	{
		return m_sInfoMessages;
	}
	
	public String[] getWarningMessages()
	{
		return m_sWarningMessages;
	}
	
	public String[] getErrorMessages()
	{
		return m_sErrorMessages;
	}
	
	public boolean isSuccessful()
	{
		return m_bIsSuccessful;
	}
	
}
