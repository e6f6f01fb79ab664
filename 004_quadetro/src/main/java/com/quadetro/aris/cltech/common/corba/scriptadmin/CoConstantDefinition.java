/*
 * Plain record holding a name, an alias name and an array of constant values, set directly or
 * through the three-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoConstantDefinition implements org.omg.CORBA.portable.IDLEntity
{
	static private final String _ob_id = "IDL:scriptadmin/CoConstantDefinition:1.0";
	public String m_sName;
	public String m_sAliasName;
	public CoConstantValue[] m_constants;

	public CoConstantDefinition()
	{
	}

	public CoConstantDefinition(String sName, String sAliasName, CoConstantValue[] constants)
	{
		m_sName = sName;
		m_sAliasName = sAliasName;
		m_constants = constants;
	}
}
