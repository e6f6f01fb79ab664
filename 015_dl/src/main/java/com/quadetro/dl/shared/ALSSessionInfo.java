/*
 * Holds a session's id, timeout interval and app server name. They are set only in the constructor
 * and read through getters.
 */
package com.quadetro.dl.shared;

public class ALSSessionInfo
{
	private int m_nSessionID;
	private int	m_nTimeoutInterval;
	private String	m_sAppServerName;

	/**
	 * The name comes before the timeout here, unlike the field order.
	 */
	public ALSSessionInfo(int nSessionID, String appServerName,	int nTimeoutInterval)
	{
		m_nSessionID = nSessionID;
		m_nTimeoutInterval = nTimeoutInterval;
		m_sAppServerName = appServerName;
	}

	public int getSessionID()
	{
		return m_nSessionID;
	}
	
	public int getTimeoutInterval()
	{
		return m_nTimeoutInterval;
	}
	
	public String getAppServerName()
	{
		return m_sAppServerName;
	}
	
}
