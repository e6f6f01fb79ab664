/*
 * Plain record of a component's integer ID and its name, set directly or through the two-argument
 * constructor and marshalled field by field by the helper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class AScriptComponentInfo implements org.omg.CORBA.portable.IDLEntity
{
	static private final String _ob_id = "IDL:scriptadmin/AScriptComponentInfo:1.0";
	public int m_nComponentID;
	public String m_sName;

	public AScriptComponentInfo()
	{
	}

	public AScriptComponentInfo(int nComponentID, String sName)
	{
		m_nComponentID = nComponentID;
		m_sName = sName;
	}
}
