package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * This class contains a localized category name
 * and a list of report definitions
 */

final public class CoRecursiveScriptInfo implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Same repository id that CoRecursiveScriptInfoHelper.id() returns.
     */
    private static final String _ob_id = "IDL:webreportbase/CoRecursiveScriptInfo:1.0";

	public String m_sLocalizedCategoryName;

	/**
	 * Marshalled as a sequence through CoReportDefinitionInfoListHelper.
	 */
	public CoReportDefinitionInfo[] m_aReportDefinitions;

	public CoRecursiveScriptInfo()
	{}

	public CoRecursiveScriptInfo( String m_sLocalizedCategoryName,
	    CoReportDefinitionInfo[] m_aReportDefinitions )
	{
		// Both arguments are stored as given, and the array is not copied.
		this.m_sLocalizedCategoryName = m_sLocalizedCategoryName;
		this.m_aReportDefinitions = m_aReportDefinitions;
	}
}
