package com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser;

import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IDocumentVersion;

import java.util.HashMap;

/**
 * 
 * Dieses Objekt repraesentiert die Dokumentenversion im DOM-Parser.
 * 
 */
public class ADocumentVersion implements IDocumentVersion
{
	// default constructor
	public ADocumentVersion()
	{
	}

	/******************************* Attributes *******************************/

	private int				m_nXMIVersion		= 0;							// repraesentiert die vom Dokument benutzte XMI-Version
	private int				m_nUMLVersion		= 0;							// repraesentiert die vom Dokument benutzte UML-Version

	private String			m_sXMIVersion		= null;							// Repraesentiert die vom Dokument benutzte XMI-Version als
																				// String
	private String			m_sUMLVersion		= null;							// Repraesentiert die vom Dokument benutzte UML-Version als
																				// String

	public static HashMap			m_XMIVersionMapping	= null;							// beinhaltet
																					// alle
																					// vom
																					// Modulo
																					// unterstuetzten
																					// XMI
																					// Versionen

	public static HashMap			m_UMLVersionMapping	= null;							// beinhaltet
																					// alle
																					// vom
																					// Modulo
																					// unterstuetzten
																					// UML
																					// Versionen
												
	static
	{
		// mapping fuer die moeglichen XMI Versionen
		m_XMIVersionMapping = new HashMap();
		m_XMIVersionMapping.put("1.1", new Integer(1));
		m_XMIVersionMapping.put("1.2", new Integer(2));
		// mapping fuer die moeglichen UML destillierten XMI Versionen
		m_UMLVersionMapping = new HashMap();
		// UML values are separate bits from 256 upward, above the XMI values 1 and 2, so
		// getXmiUmlVersion can OR one of each without the two overlapping.
		m_UMLVersionMapping.put("1.3", new Integer(256));
		m_UMLVersionMapping.put("1.4", new Integer(512));
		m_UMLVersionMapping.put("1.5", new Integer(1024));
	}

	/****************************** Constructor *******************************/

	public ADocumentVersion(String sXMIVersion, String sUMLVersion) throws AXMIParserException
	{
		this.m_sXMIVersion = sXMIVersion;
		this.m_sUMLVersion = sUMLVersion;

		try
		{
			// An unknown or null version string makes get return null and the unboxing throw; any
			// such exception is rethrown as an "unsupported version" AXMIParserException.
			m_nXMIVersion = ((Integer) m_XMIVersionMapping.get(sXMIVersion)).intValue();
		}
		catch (Exception e)
		{
			throw new AXMIParserException("XMI version " + ((sXMIVersion != null) ? sXMIVersion : "'null'") + " is not supported.", e, "com.quadetro.aris.server.Exceptions");
		}
		
		try
		{
			m_nUMLVersion = ((Integer) m_UMLVersionMapping.get(sUMLVersion)).intValue();
		}
		catch (Exception e)
		{
			throw new AXMIParserException("UML version " + ((sUMLVersion != null) ? sUMLVersion : "'null'") + " is not supported.", e, "com.quadetro.aris.server.Exceptions");
		}
	}

	/**
	 * This constructor leaves both version strings null, so toString returns an empty string for
	 * such objects.
	 */
	public ADocumentVersion(int nXMIVersion, int nUMLVersion)
	{
		this.m_nXMIVersion = nXMIVersion;
		this.m_nUMLVersion = nUMLVersion;
	}

	/**
	 * getter fuer die XMI Version (als int)
	 * 
	 * @return Gibt die Konstante der Version zurueck
	 */
	public int getXMIVersion()
	{
		return m_nXMIVersion;
	}

	/**
	 * getter fuer die UML Version (als int)
	 * 
	 * @return Gibt die Konstante der Version zurueck
	 */
	public int getUMLVersion()
	{
		return m_nUMLVersion;
	}
	
	public int getXmiUmlVersion()
	{
		// Example: XMI 1.2 (2) with UML 1.4 (512) gives 514; each half can be recovered by
		// masking.
		return m_nXMIVersion | m_nUMLVersion;
	}

	/**
	 * setter fuer die XMI Version
	 * 
	 * @param nXMIVersion
	 *            Konstanten der Version
	 */
	public void setXMIVersion(int nXMIVersion)
	{
		this.m_nXMIVersion = nXMIVersion;
	}

	/**
	 * setter fuer die UML Version
	 * 
	 * @param nUMLVersion
	 *            Konstante der Version
	 */
	public void setUMLVersion(int nUMLVersion)
	{
		this.m_nUMLVersion = nUMLVersion;
	}

	public String toString()
	{
		String s = "";
		// Empty unless both strings were set, which only the String constructor does.
		if (m_sXMIVersion != null && m_sUMLVersion != null)
			s = "XMI Version: " + m_sXMIVersion + " UML Version: " + m_sUMLVersion;
		return s;
	}
	
}
