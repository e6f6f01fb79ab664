/*
 * Public-field data record of four strings, an int and a boolean, filled either one field at a
 * time after the no-argument constructor or all at once through the six-argument constructor,
 * which assigns each parameter to the field of the same name.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

/**
 *	Generated from IDL definition of struct "CoLockInfo"
 */

public final class CoLockInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:rpts/CoLockInfo:1.0";
	public String m_sClientID;
	public String m_sUserName;
	public String m_sHostName;
	public String m_sIPAdress;
	public int m_GUILocale;
	public boolean bCheckLockOnly;

	public CoLockInfo()
	{
	}

	public CoLockInfo(String init_m_sClientID, String init_m_sUserName, String init_m_sHostName, String init_m_sIPAdress, int init_m_GUILocale, boolean init_bCheckLockOnly)
	{
		m_sClientID = init_m_sClientID;
		m_sUserName = init_m_sUserName;
		m_sHostName = init_m_sHostName;
		m_sIPAdress = init_m_sIPAdress;
		m_GUILocale = init_m_GUILocale;
		bCheckLockOnly = init_bCheckLockOnly;
	}

}
