/*
 * Holds the login details of a database session: database name, user name, current locale ID,
 * method instance and archive sequence info. AInformationFactory.createLoginInfo fills them from
 * the session's login data.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.common;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.method.IMethodInstance;

class ALoginInformation implements ILoginInformation {
	
	private String m_sDatabaseName;
	private String m_sUserName;
	private IMethodInstance m_MethodInstance;
	private final int m_CurrentLocaleID;
	private IArchiveSequenceInfo m_asInfo;

	/**
	 * Values are stored as given. Only the locale ID is final; the other fields are simply never
	 * reassigned after construction.
	 */
	public ALoginInformation(String sDatabaseName, String sUserName, int currentLocaleID, IMethodInstance methInst, IArchiveSequenceInfo asInfo) {
		m_sDatabaseName = sDatabaseName;
		m_sUserName = sUserName;
		m_CurrentLocaleID = currentLocaleID;
		m_MethodInstance = methInst;
		m_asInfo = asInfo;
	}
	
	@Override
	public String getDatabaseName() {
		return m_sDatabaseName;
	}
	
	@Override
	public IMethodInstance getMethodInstance() {
		return m_MethodInstance;
	}

	@Override
	public String getUserName() {
		return m_sUserName;
	}

	@Override
	public int getCurrentLocaleID() {
		return m_CurrentLocaleID;
	}

	@Override
	public IArchiveSequenceInfo getASInfo() {
		return m_asInfo;
	}

}
