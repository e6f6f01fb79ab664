/*
 * History entry with an ID, timestamp and log type fixed at construction, plus a property set that
 * only setProperty can change.
 */
package com.quadetro.dl.logic;

import com.quadetro.dl.IDatabaseHistoryEntry;

import java.util.Properties;

/**
 * ADatabaseHistoryEntry.
 * 
 */
public class ADatabaseHistoryEntry implements IDatabaseHistoryEntry {

	private int m_nID;
	
	private long m_lTimeInMillies;
	
	private String m_sLogType;
	
	private Properties m_props;
	
	
	/**
	 * Constructor for ADatabaseHistoryEntry.
	 */
	public ADatabaseHistoryEntry(int _nID, long _lTimeInMillies, String _sLogType) {
		m_nID = _nID;
		m_lTimeInMillies = _lTimeInMillies;
		m_sLogType = _sLogType;
		m_props = new Properties();
	}


	/**
	 * @see com.quadetro.dl.IDatabaseHistoryEntry#getID()
	 */
	public int getID() {
		return m_nID;
	}


	/**
	 * @see com.quadetro.dl.IDatabaseHistoryEntry#getTimestampInMillies()
	 */
	public long getTimestampInMillies() {
		return m_lTimeInMillies;
	}


	/**
	 * @see com.quadetro.dl.IDatabaseHistoryEntry#getLogType()
	 */
	public String getLogType() {
		return m_sLogType;
	}


	/**
	 * @see com.quadetro.dl.IDatabaseHistoryEntry#getProperties()
	 */
	public Properties getProperties() {
		// Returns a fresh copy on each call, so changes the caller makes to it never reach this
		// entry, and earlier copies do not see later setProperty calls.
		Properties props = new Properties();
		props.putAll(m_props);
		return props; 
	}
	
	
	/**
	 * Properties.setProperty rejects a null key or value with a NullPointerException.
	 */
	public void setProperty(String _sKey, String _sValue) {
		m_props.setProperty(_sKey, _sValue);
	}
	
	
}
