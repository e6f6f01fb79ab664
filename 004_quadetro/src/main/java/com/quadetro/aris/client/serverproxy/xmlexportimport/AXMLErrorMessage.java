package com.quadetro.aris.client.serverproxy.xmlexportimport;

/**
 * Diese Klasse beinhaltet eine Fehlermeldung des Exports/Imports Backend
 * mit Fehlerlevel und Meldungstext
 */
public class AXMLErrorMessage implements IXMLErrorMessage
{
	private final int m_nErrorLevel;
	private final String m_sErrorMessage;
	
	/**
	 * Stores the level and text unchanged. The import proxy also passes a process error code as
	 * the level.
	 */
	public AXMLErrorMessage( int errorLevel, String errorMessage )
	{
		m_nErrorLevel = errorLevel;
		m_sErrorMessage = errorMessage;
		
	}

	public int getErrorLevel()
	{
		return m_nErrorLevel;
	}
	
	public String getErrorMessage()
	{
		return m_sErrorMessage;
	}
}
