/*
 * Carries the data describing one script and the context it runs in, for CORBA transport, as plain
 * public fields with no behaviour. Plain ints and Strings sit beside arrays and nested struct
 * types. CoScriptContextInfoSConvertor copies the plain values directly and passes the nested
 * types through their own convertors.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
*	Generated from IDL definition of struct "CoScriptContextInfoS"
*/

public final class CoScriptContextInfoS
	implements org.omg.CORBA.portable.IDLEntity
{
    public  int    m_nComponentID;

    public  CoContextS[]       m_context;

    /**
     * This is a single CoContext value, unlike the CoContextS array above. The convertor maps it
     * with CoContextConvertor.
     */
    public  CoContext m_runtype;

    public  String      m_sScriptID;

    public  String[]      m_aExtraItemTypes;

    public  int m_nContextType;

    public  int[]      m_aEventIds;

    public  int[]      m_aOutputFormats;

    public  int m_nScriptlanguage;

    public  String m_guidFilter;

    public  CoScriptProtection m_protection;

    public  CoScriptExecOption[]      m_aExecOptions;

    public  CoNameAndDescription[]      m_aImports;

    public  String m_sTemplateScriptID;

    public  CoPageFormat m_pageformat;

    public  CoScriptDebugInfo m_debugInfo;

    public  CoSciptUserRights[]      m_userRights;

    public  int m_nSoftwareComponent;

	/**
	 * Repository id of the IDL struct this class mirrors.
	 */
	private final static String _ob_id = "IDL:webreportbase/CoScriptContextInfoS:1.0";

	public CoScriptContextInfoS ()
	{
	}

	/**
	 * The parameters follow the field declaration order. Each argument, arrays included, is stored
	 * by reference without copying, so later changes to a passed array show through this object.
	 */
	public CoScriptContextInfoS (
		int m_nComponentID,
		CoContextS[] m_context,
		CoContext m_runtype,
		String m_sScriptID,
		String[] m_aExtraItemTypes,
		int m_nContextType,
		int[] m_aEventIds,
		int[] m_aOutputFormats,
		int m_nScriptlanguage,
		String m_guidFilter,
		CoScriptProtection m_protection,
		CoScriptExecOption[] m_aExecOptions,
		CoNameAndDescription[] m_aImports,
		String m_sTemplateScriptID,
		CoPageFormat m_pageformat,
		CoScriptDebugInfo m_debugInfo,
		CoSciptUserRights[] m_userRights,
		int m_nSoftwareComponent
	)
	{
		this.m_nComponentID = m_nComponentID;
		this.m_context = m_context;
		this.m_runtype = m_runtype;
		this.m_sScriptID = m_sScriptID;
		this.m_aExtraItemTypes = m_aExtraItemTypes;
		this.m_nContextType = m_nContextType;
		this.m_aEventIds = m_aEventIds;
		this.m_aOutputFormats = m_aOutputFormats;
		this.m_nScriptlanguage = m_nScriptlanguage;
		this.m_guidFilter = m_guidFilter;
		this.m_protection = m_protection;
		this.m_aExecOptions = m_aExecOptions;
		this.m_aImports = m_aImports;
		this.m_sTemplateScriptID = m_sTemplateScriptID;
		this.m_pageformat = m_pageformat;
		this.m_debugInfo = m_debugInfo;
		this.m_userRights = m_userRights;
		this.m_nSoftwareComponent = m_nSoftwareComponent;
	}
}
