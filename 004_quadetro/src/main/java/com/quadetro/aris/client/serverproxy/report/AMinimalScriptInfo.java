package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;

import java.util.Locale;

/**
 * Representation of an item from report- and macro-dialogs.
 */
public class AMinimalScriptInfo
{
	/** Used for registering a script in the CxO format. */
	public static final int FILETYPE_SCRIPT = 1;
		
	/** Used for macros and report scripts. */
	public static final int FILETYPE_ANYFILE = 0;
	
	/** Used for registering a script in the old format. */
	public static final int FILETYPE_RD_SCRIPT = 2;
	
	/**
	 * The passed info is stored, not copied, so setName also changes the caller's
	 * CoReportDefinitionInfo.
	 */
	private CoReportDefinitionInfo m_info;
	private String m_sServer;
	private String m_sCategory;
	
	/**
	 * Constructor.
	 * 
	 * @param sServer The server.
	 * @param sCategory The category.
	 * @param coScriptInfo The script info.
	 */
	AMinimalScriptInfo( String sServer,
						String sCategory,
						CoReportDefinitionInfo coScriptInfo )
	{
		m_info = coScriptInfo;
		m_sServer = sServer;
		m_sCategory = sCategory;
	}
	

	/**
	 * Constructor.
	 * 
	 * @param src the "true" script info with complete code
	 * @param language used for localization  
	 */
	public AMinimalScriptInfo(AClientScriptInfoAndCode src, Locale language)
	{
		// Name and description are resolved once, for the given language. Later locale changes do
		// not affect this copy.
		m_info = new CoReportDefinitionInfo( 
									src.getComponentID(),
				                    src.getID(),
				                    src.getName(language),
				                    src.getDescription(language),
				                    src.toCO().m_contextInfo.m_context,
				                    1,
				                    new String[0],
				                    src.getOutputFormats(),
				                    src.getXISoftwareComponent());
		
		m_sServer = src.getServer();
		m_sCategory = src.getCategory();
	}	

	/**
	 * Converter method from CoReportDefinitionInfo objects array to AMinimalScriptInfo objects array.
	 * 
	 * @param sServer The server.
	 * @param sCategory The category
	 * @param aCoScriptInfos The CoReportDefinitionInfo objects.
	 * @return The converted objects.
	 */
	static AMinimalScriptInfo[] create( String sServer, 
										String sCategory, 
										CoReportDefinitionInfo[] aCoScriptInfos )
	{
		AMinimalScriptInfo[] aScriptInfo;
		
		// One result per input, in the same order. A null input array throws NullPointerException.
		aScriptInfo = new AMinimalScriptInfo[aCoScriptInfos.length];
	
		for(int i = 0; i < aCoScriptInfos.length; i++)
		{
			aScriptInfo[i] = new AMinimalScriptInfo(sServer, sCategory, aCoScriptInfos[i]); 
		}
		return aScriptInfo;
	}
	
	/**
	 * @return Server name.
	 */
	public String getServer()
	{
		return m_sServer;
	}

	/**
	 * @return Returns the id.
	 */
	public String getScriptID()
	{
		return m_info.m_sGUID;
	}

	/**
	 * @return the component id
	 */
	public int getComponentID() 
	{
		// Keeps only the low 8 bits. For example, -1 becomes 255 and 258 becomes 2.
		return 0xFF & m_info.m_nComponentID;
	}

	/**
	 * @return the file type
	 */
	public int getFileType() 
	{
		return m_info.m_nFileType;
	}

	/**
	 * @return Returns the name.
	 */
	public String getName()
	{
		return m_info.m_sLocalizedName;
	}

	/**
	 * @param name The name to set.
	 */
	public void setName(String name)
	{
		m_info.m_sLocalizedName = name;
	}

	/**
	 * @return Returns the description.
	 */
	public String getDescription()
	{
		return m_info.m_sDescription;
	}

	/**
	 * Get the item kind.
	 * This is the item kind of the first (index 0) element of m_aContext.
	 * 
	 * @return the item kind, -1 if there is none.
	 */
	public int getItemKind()
	{
		// Returns -1 when there are no contexts at all.
		return (m_info.m_aContext.length > 0) ? m_info.m_aContext[0].m_nItemKind : -1;
	}

	/**
	 * Get the item kinds as array.
	 * 
	 * @return the item kinds. Array length means number of supported item kinds.
	 */
	public int[] getItemKinds()
	{
		// A new array in context order, so callers may change it freely.
		int[] aItemKinds = new int[m_info.m_aContext.length];
		
		for (int i = 0; i < m_info.m_aContext.length; ++i)
		{
			aItemKinds[i]= m_info.m_aContext[i].m_nItemKind;
		}
		
		return aItemKinds;
	}

	/**
	 * Get the supported output formats as array.
	 * 
	 * @return the output formats. Array length means number of supported formats.
	 */
	public int[] getOutputFormats()
	{
		// Returns the stored array itself, so changes to it show through this object.
		return m_info.m_aSupportedOutputFormats;
	}
	
	/**
	 * Get the software component the output is associated with.
	 * 
	 * @return The software-component
	 */
	public int getXISoftwareComponent()
	{
		return m_info.m_nSoftwareComponent;
	}

	/** @return category as string representation */
	public String getCategoryAsString()
	{
		return m_sCategory;
	}

}
