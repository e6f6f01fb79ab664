package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;

/**
 * Holds a script's code with its locale data; both are stored as passed, so the array is the
 * caller's own and may be null.
 */
public class ACodeAndStringtable
{
	/** the localized names and descriptions */
	private ALocaleData[] m_localeData;
	
	/** the java script code of the scripts */
	private String m_sCode;
	
	/**
	 * Only a constructor. No Javadoc needed.
	 * @param localeData the localized names and descriptions
	 * @param sCode the program code
	 */
	public ACodeAndStringtable(ALocaleData[] localeData, String sCode)
	{
		m_localeData = localeData;
		m_sCode = sCode;
	}
	
	/**
	 * Which localized names and descriptions are provided?
	 * @return locale data
	 */
	public ALocaleData[] getLocaleData() {
		return(m_localeData);
	}
	
	/**
	 * The program code of the script.
	 * @return the code
	 */
	public String getCode() {
		return(m_sCode);
	}
}
