package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;

import java.util.Locale;

/**
 * This helper is a kind of script which does not have a body, it only
 * provides the script's definition data and the events to bind it to.
 */
public class AMinimalScriptInfo
{
	/** file type constant for any file */
	public static final int FILETYPE_ANYFILE = 0;

	/** file type constant for scripts */
	public static final int FILETYPE_SCRIPT = 1;

	/** file type constant for RD scripts */
	public static final int FILETYPE_RD_SCRIPT = 2;

	/** the server where the scripts are located */
	private String m_sServer;

	/** the report definition info of the script */	
	private CoReportDefinitionInfo m_info;

	/** the category of where this script info was looked up */
	private String m_sCategory;
	
	/**
	 * A simple constructor
	 * @param sServer the server where the script is located
	 * @param sCategory the category of the script
	 * @param reportDefInfo the information found for the script
	 */
	AMinimalScriptInfo(String sServer, String sCategory, CoReportDefinitionInfo reportDefInfo)
	{
		// The definition is kept by reference, so setName writes into the object the caller
		// passed.
		m_info = reportDefInfo;
		m_sServer = sServer;
		m_sCategory = sCategory; 
	}

	/**
	 * Builds the info from a debugger script info.
	 * @param scriptInfo the raw information to get the data from
	 * @param language debugging language
	 */
	public AMinimalScriptInfo(AClientScriptInfoAndCode scriptInfo, java.util.Locale language) {
		// A new definition with an empty more-info array is built, so getEvents always returns an
		// empty array for this instance.
		m_info = new CoReportDefinitionInfo(
				scriptInfo.getComponentID(),
				scriptInfo.getID(),
				scriptInfo.getName(language),
				scriptInfo.getDescription(language),
				scriptInfo.toCO().m_contextInfo.m_context,
				AMinimalScriptInfo.FILETYPE_SCRIPT,
				new String[0],
				scriptInfo.getOutputFormats(),
				scriptInfo.getXISoftwareComponent());
		m_sServer = scriptInfo.getServer();
		m_sCategory = scriptInfo.getCategory(); 
	}

	/**
	 * Transforms the list of report definitions found for a category into array of this type.
	 * @param sServer the server for these report definitions
	 * @param sCategory the category of these report definitions
	 * @param reportDefs the list of CoReportDefinitions to transform
	 * @return the list of AMinimalScriptInfo
	 */
	static AMinimalScriptInfo[] create(String sServer, String sCategory, CoReportDefinitionInfo[] reportDefs) {
		// One info per definition in input order, all sharing the same server and category.
		AMinimalScriptInfo[] result = new AMinimalScriptInfo[reportDefs.length];
		for(int i = 0 ; i < reportDefs.length ; i++)
		{
			result[i] = new AMinimalScriptInfo(sServer, sCategory, reportDefs[i]);
		}
		return(result);
	}

	/**
	 * The server information.
	 * @return the server
	 */
	public String getServer() {
		return(m_sServer);
	}
		
	/**
	 * the id of the script
	 * @return the id as string (GUID)
	 */
	public String getScriptID() {
		return(m_info.m_sGUID);
	}

	/**
	 * The component ID identifies the XI for which this script was registered.
	 * @return the component ID (lowest 8 bits)
	 */
	public int getComponentID() {
		// Only the lowest 8 bits are kept, e.g. 0x1234 gives 0x34 (52).
		return((m_info.m_nComponentID & 0xff));
	}
	
	/**
	 * Returns the file type.
	 * @return file type
	 */
	public int getFileType() {
		return(m_info.m_nFileType);
	}

	/**
	 * Returns the script name.
	 * @return the script name
	 */
	public String getName() {
		return(m_info.m_sLocalizedName);
	}

	/**
	 * Sets this script's name.
	 * @param name the new name
	 */
	public void setName(String name){
		m_info.m_sLocalizedName = name;
	}

	/**
	 * Returns the script description.
	 * @return the description
	 */
	public String getDescription() {
		return(m_info.m_sDescription);
	}

	/**
	 * Use getItemKinds for new scripts.
	 * To maintain the original method semantic return the first itemKind.
	 * @return the first ItemKind, -1 if there is none
	 */
	public int getItemKind() {
		int iResult = -1;
		// An empty context array gives -1 instead of an index error.
		if(m_info.m_aContext.length > 0) {
			iResult = m_info.m_aContext[0].m_nItemKind;
		}
		return(iResult);
	}
	
	/**
	 * Returns the applicable item kinds.
	 * @return ItemKinds
	 */
	public int[] getItemKinds(){
		int[] iResult = new int[m_info.m_aContext.length];
		for(int i = 0; i < m_info.m_aContext.length; i++)
			iResult[i] = m_info.m_aContext[i].m_nItemKind;
		return iResult;
	}
	
	/**
	 * gets the formats
	 * @return output formats
	 */
	public int[] getOutputFormats() {
		return(m_info.m_aSupportedOutputFormats);
	}
	
	/**
	 * Returns the XI SC ID.
	 * @return the XI SC ID
	 */	
	public int getXISoftwareComponent(){
		return(m_info.m_nSoftwareComponent);
	}
	
	/**
	 * the category of this kind of script
	 * @return the category
	 */
	public String getCategoryAsString() {
		return(m_sCategory);
	}
	
	/**
	 * gets the events to which this script should be bound (if it is an event script)
	 * @return the events
	 */
	public int[] getEvents()
	{
		// The first "[EVENTS]" entry wins, e.g. "[EVENTS]3,17" gives {3, 17}; without such an
		// entry the result is empty.
		for(String info : m_info.m_sMoreInfo) {
			// the events follow the 8 characters long prefix
			if(info.startsWith("[EVENTS]"))
				return(transformNumberListToInt(info.substring(8)));
		}
		return(new int[0]);
	}
	
	/**
	 * transforms a list of numbers into an array of ints
	 * @param numberList a comma-separated list of numbers
	 * @return the ints from the numberList
	 * @throws NumberFormatException if a string represents no number
	 */
	private static int[] transformNumberListToInt(String numberList) throws NumberFormatException
	{
		if(numberList == null)
			return(new int[0]);

		int[] result = null;
		// An empty list after the prefix splits into one empty string, which fails to parse;
		// spaces around numbers fail too, so the NumberFormatException reaches getEvents callers.
		String[] numbers = numberList.split(",");
		result = new int[numbers.length];
		int counter = 0;
		for(String number : numbers)
		{
			try
			{
				result[counter] = Integer.parseInt(number);
			}
			catch(NumberFormatException ex)
			{
				// propagate any number format errors
				throw ex;
			}
			counter++;
		}
		return(result);
	}
}
