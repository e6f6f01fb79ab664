package com.quadetro.aris.cltech.common.corba.sessionadministration;

/**
 * Data structure for session administration.
 * 
 *          <P>
 *          <Strong>VSession</Strong>
 *          <P>
 * 
 *          struct VSession { SessionId m_nSessionID; VClientInfo
 *          m_oClientInfo; VDBSessionList m_listDBSessions; wstringlist
 *          m_listRunningServerTasks; };
 */
public final class VSession implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * Field for m_nSessionID
	 */
	public long m_nSessionID;

	/**
	 * Field for m_oClientInfo
	 */
	public com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo m_oClientInfo;

	/**
	 * Field for m_listDBSessions
	 */
	public com.quadetro.aris.cltech.common.corba.sessionadministration.VDBSession[] m_listDBSessions;

	/**
	 * Field for m_listRunningServerTasks
	 */
	public java.lang.String[] m_listRunningServerTasks;

	// Constructor
	public VSession() {
	}

	/**
	 * All four values are stored by reference, with no copy and no null check.
	 * VSessionHelper.write hands each field straight to its own helper, so set every field before
	 * the struct is marshalled.
	 */
	public VSession(final long m_nSessionID,
			final com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo m_oClientInfo,
			final com.quadetro.aris.cltech.common.corba.sessionadministration.VDBSession[] m_listDBSessions,
			final java.lang.String[] m_listRunningServerTasks) {
		this.m_nSessionID = m_nSessionID;
		this.m_oClientInfo = m_oClientInfo;
		this.m_listDBSessions = m_listDBSessions;
		this.m_listRunningServerTasks = m_listRunningServerTasks;
	}

	// Fields
	private final static String _ob_id = "IDL:sessionadministration/VSession:1.0";
}
