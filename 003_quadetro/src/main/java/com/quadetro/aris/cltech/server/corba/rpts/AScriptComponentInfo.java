/*
 * Plain data record pairing an integer component ID with an internal name string; its public
 * fields are read and written field by field by the helper and convertor code.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

/**
 *	Generated from IDL definition of struct "AScriptComponentInfo"
 */

public final class AScriptComponentInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:rpts/AScriptComponentInfo:1.0";
	public int m_nComponentID;
	public String m_sInternalName;

	public AScriptComponentInfo()
	{
	}

	public AScriptComponentInfo(int init_m_nComponentID, String init_m_sInternalName)
	{
		m_nComponentID = init_m_nComponentID;
		m_sInternalName = init_m_sInternalName;
	}

}
