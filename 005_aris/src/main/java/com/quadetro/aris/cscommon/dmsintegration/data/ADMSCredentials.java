/*
 * Mutable holder of an IGUID with a user name and password that implements IDMSCredentials through
 * plain get/set pairs with no checks. Every field stays null until its setter is called.
 */
package com.quadetro.aris.cscommon.dmsintegration.data;

import com.quadetro.aris.common.datatypes.IGUID;

public class ADMSCredentials implements IDMSCredentials
{

	private IGUID	m_guid;
	private String	m_userName;
	private String	m_password;

	public IGUID getGuid()
	{
		return m_guid;
	}

	public void setGuid(IGUID m_guid)
	{
		this.m_guid = m_guid;
	}

	public String getUserName()
	{
		return m_userName;
	}

	public void setUserName(String m_userName)
	{
		this.m_userName = m_userName;
	}

	public String getPassword()
	{
		return m_password;
	}

	public void setPassword(String m_password)
	{
		this.m_password = m_password;
	}

}
