/*
 * Holds the session and connection details for an XMI import. All values are fixed in the
 * constructor and read through getters; the database locale is the only value derived rather than
 * stored as passed.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class AXmiImportLoginInfo {
	private Locale m_DBLocale = null;

	private long m_SessionID = 0;

	private String m_sServerName = null;
	private String m_sDBName = null;
	private String m_sUserName = null;
	private String m_sClientName = null;

	private IGUID m_FilterGUID = null;
	private IGUID[] m_SystemFilterGUIDs = null;

	private String m_sLicenseKey = null;

	public AXmiImportLoginInfo(
		final String sServerName,
		final String sDBName,
		final String sUserName,
		final String sClientName,
		final String sLicenseKey,
		final long nSessionID,
		final long nLocaleCode,
		final IGUID filterGUID,
		final IGUID[] systemFilterGUIDs)
	{
		m_sServerName = sServerName;
		m_sDBName = sDBName;
		m_sUserName = sUserName;
		m_sClientName = sClientName;

		m_SessionID = nSessionID;
		// The locale code is narrowed to short before conversion, so only its low 16 bits reach
		// the converter; for example, 65537 arrives as 1.
		m_DBLocale =
			ALocaleConverter.getLocale((short) nLocaleCode);

		m_FilterGUID = filterGUID;
		m_SystemFilterGUIDs = systemFilterGUIDs;
		
		m_sLicenseKey = sLicenseKey;
	}

	public IGUID getFilterGUID() 
	{
		return m_FilterGUID;
	}

	/**
	 * Returns the same array the constructor received, so element changes made through either
	 * reference are seen by both.
	 */
	public IGUID[] getSystemFilterGUIDs() 
	{
		return m_SystemFilterGUIDs;
	}

	public String getServerName()
	{
		return m_sServerName;
	}

	public String getDBName()
	{
		return m_sDBName;
	}

	public String getUserName()
	{
		return m_sUserName;
	}

	public String getClientName()
	{
		return m_sClientName;
	}

	public long getSessionID()
	{
		return m_SessionID;
	}

	public Locale getDBLocale() {
		return m_DBLocale;
	}
	
	public String getLicenseKey() {
		return m_sLicenseKey;
	}

}
