package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.serverproxy.semanticcheck.IProfileImportInfo;

public class AProfileImportInfo implements IProfileImportInfo
{
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.semanticcheck.IProfileImportInfo#getImportedProfileGUID()
	 */
	public String getImportedProfileGUID()
	{
		return m_sImportedProfileGUID;
	}
	
	/**
	 * The GUID of the imported profile
	 */
	private String m_sImportedProfileGUID;
	
	public AProfileImportInfo(String sImportedProfileGUID, String sMessage)
	{
		// Both values are stored exactly as given, with no check for null or empty.
		m_sImportedProfileGUID = sImportedProfileGUID;
		m_message = sMessage;
	}

	/**
	 * Returns feedback message regarding the import.
	 */
	public String getMessage()
	{
		return m_message;	
	}
	/**
	 * feedback message regarding the import
	 */
	private String m_message;
}
