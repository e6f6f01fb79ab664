/*
 * Serializable value holding one history entry: an ID, a time in milliseconds, a log type string
 * and a Properties bag, all set in the constructor and replaceable through setters. The Properties
 * object is stored and returned as given, so callers share the same instance.
 */
package com.quadetro.dl.backup;

import java.io.Serializable;
import java.util.Properties;

class AHistoryEntry implements Serializable
{
	static final long serialVersionUID = 1234438906985275910L;

	private int m_nID;
	private long m_lTimeInMillies;
	private String m_sLogType;

	private Properties m_props;

	AHistoryEntry(int nID, long timeInMillies, String sLogType, Properties props)
	{
		m_nID = nID;
		m_lTimeInMillies = timeInMillies;
		m_sLogType = sLogType;
		m_props = props;
	}


	long getTimeInMillies()
	{
		return m_lTimeInMillies;
	}

	void setTimeInMillies(long timeInMillies)
	{
		m_lTimeInMillies = timeInMillies;
	}

	int getID()
	{
		return m_nID;
	}

	void setID(int nID)
	{
		m_nID = nID;
	}

	Properties getProperties()
	{
		return m_props;
	}

	void setProperties(Properties props)
	{
		m_props = props;
	}

	String getLogType()
	{
		return m_sLogType;
	}

	void setLogType(String logType)
	{
		m_sLogType = logType;
	}
}
