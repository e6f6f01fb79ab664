/*
 * Holds the parameters of one SC import: the target group OID, the directory and file name of the
 * uploaded archive, a locale, and values read from the database session when the object is
 * constructed. Those session values are the session id, client text, user name and login data.
 * With getters only, every value is fixed once the constructor returns. ASCExecutor reads the
 * directory, file name, OID, login info and client text from it.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.scimport;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;

import java.util.Locale;

public class ASCImportOptions
{

	// --- object variables

	private final IOID m_oid;
	private final String m_sFileName;
	private final String m_sDirectory;
	private Locale m_Locale;
	private String m_sClientText;
	private String m_sUserName;
	private ILoginData m_ArisLoginInfo;
	private long m_idbSessionID;

	// --- implementations

	public ASCImportOptions(IOID oid, String sDirectory, String sFileName,
			Locale locale, IArisDbSession arisDbSession )
	{
		m_oid = oid;
		m_sFileName = sFileName;
		m_sDirectory = sDirectory;
		m_Locale = locale;

		// The session values are read once here, so the options keep what the session reported at
		// construction time.
		m_idbSessionID = arisDbSession.getDbSessionId();

		m_sClientText = arisDbSession.getSession().getClientText();
		m_sUserName = arisDbSession.getUserName();
		m_ArisLoginInfo = arisDbSession.getLoginInfo();
	}

	public long getDBSessionID()
	{
		return m_idbSessionID;
	}

	public ILoginData getArisLoginInfo()
	{
		return m_ArisLoginInfo;
	}

	public String getClientText()
	{
		return m_sClientText;
	}

	public String getUserName()
	{
		return m_sUserName;
	}

	public Locale getLocale()
	{
		return m_Locale;
	}

	public IOID getOid()
	{
		return m_oid;
	}

	public String getFileName()
	{
		return m_sFileName;
	}

	public String getDirectory()
	{
		return m_sDirectory;
	}
}
