package com.quadetro.aris.client.serverproxy.report;

/**
 * This class holds information about importable scripts (also from common scripts folder).
 */
public class AImportableScript 
{
	private boolean m_bIsCommonFile;
	private String m_sName;
	private String m_sCaption;
		
	/**
	 * Constructor.
	 * 
	 * @param name The file name.
	 * @param caption The localized caption.
	 * @param commonFile true is importing a WBBL script file or conversion script file in the current context?
	 *                   false otherwise.
	 */
	public AImportableScript(String name, String caption, boolean commonFile)
	{
		m_sName = name;
		m_bIsCommonFile = commonFile;
		m_sCaption = caption;
	}
	
	/**
	 * Is importing a WBBL script file or conversion script file in the current context?
	 * 
	 * @return true is importing a WBBL script file or conversion script file in the current context?
	 */
	public boolean isCommonFile ()
	{
		return m_bIsCommonFile;
	}
	
	/**
	 * Get the file name.
	 * 
	 * @return The object name.
	 */
	public String getName()
	{
		return m_sName;
	}
	
	/**
	 * Get the file caption.
	 * 
	 * @return The object caption
	 */
	public String getCaption()
	{
		return m_sCaption;
	}
	
	/** 
	 * To string method.
	 * 
	 * @return The string representation.
	 */
	public String toString()
	{
		String sResult = m_sName;
		if (isCommonFile())
		{
			// The prefix marks scripts from the common folder. For example, "util.js" is shown as
			// "[common]util.js".
			sResult = "[common]" + sResult; 
		}
		
		return sResult;		
	}
	
	/**
	 * Get the script name used for sorting.
	 * 
	 * @return The string used for sorting.
	 */
	public String getSortString()
	{
		// Sorting uses the caption, not the file name. Because all common scripts share the same
		// prefix, plain string comparison keeps them together.
		String sResult = m_sCaption;
		if (isCommonFile())
		{
			sResult = "[common]" + sResult; 
		}
		
		return sResult;		
	}	
}
