/*
 * Holds one back-office login on a server session. The constructor opens an accounting record
 * filled with the client's host, IP, license key and client id, and subscribes to session
 * termination; logout closes that record. Web database sessions are looked up among the session's
 * used database sessions by database name and user. They are created at most once per database and
 * user, and are logged out by id. After logout, the session, login info and account-log fields are
 * null.
 */
package com.quadetro.aris.server.bl.logic.boadmin;

import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.aris.VUserInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.eClientType;
import com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.accounting.AAccountLog;
import com.quadetro.aris.server.accounting.AAccountManager;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ABOLoginContext implements ILoginContextBI, ASession.ITerminateNotify
{
	private ASession m_Session;

	private VBOLoginInfo m_LoginInfo;

	private AAccountLog m_AccountLog;
	private IOID m_loginUsrID;

	/**
	 * The account type is WIN for Windows clients and WEB for every other client type. Registering
	 * with addTerminateNotiy makes the session call terminating, and through it logout, when the
	 * session ends.
	 */
	public ABOLoginContext(ASession session, VBOLoginInfo boLoginInfo, IOID user)
	{
		m_Session = session;
		m_LoginInfo = boLoginInfo;

		// start new account
		m_AccountLog = AAccountManager.theInstance().startAccount(
				m_LoginInfo.m_DbServerName, m_LoginInfo.m_DatabaseName,
				m_LoginInfo.m_UserName,
				(m_Session.getClientInfo().m_ClientType == eClientType.WIN ? AAccountLog.WIN
						: AAccountLog.WEB));

		m_AccountLog.setClientHost(m_Session.getClientInfo().m_HostName);
		m_AccountLog.setClientIPAddr(m_Session.getClientInfo().m_IPAddr);
		m_AccountLog.setClientLicenseKey(m_Session.getClientInfo().m_LicenseKey);
		m_AccountLog.setClientID(m_Session.getClientID());

		m_Session.addTerminateNotiy(this);
		this.m_loginUsrID = user;
	};

	public VUserInfo getUserInfo()
	{
		// Combines the login name with the user id found at login, converted by
		// AConvertor.toVSOID.
		return new VUserInfo(this.m_LoginInfo.m_UserName, AConvertor
				.toVSOID(this.m_loginUsrID));

	}

	/**
	 * searches for an existing dbsession, if not found throws ServerException,
	 * otherwise returns its dbsessionid
	 */
	public long findWebDbSession() throws ServerException
	{
		// Searches only this context's own session and never attaches the result anywhere.
		ABODbSession session = findExistingDbSession(
				m_LoginInfo.m_DbServerName, m_LoginInfo.m_DatabaseName,
				m_LoginInfo.m_UserName);
		if (session != null)
		{
			return session.getDbSessionId();
		}
		throw AWebExceptionFactory.createException(
				40160, "SESSION.DBSessionNotFound.STR",
				m_Session, false);
	}

	/**
	 * not supported, always throws ServerException
	 */
	public long findArchivedWebDbSession(VASNInfo info) throws ServerException
	{
		throw AServerExceptionFactory.createServerException(
				"not supported on bologincontext", 0);

	}

	/**
	 * throws ServerException if a dbsession already exists returns new dbsessionid
	 */
	public long createWebDbSession() throws ServerException
	{
		// A second call for the same database and user on this session is refused with 40144.
		if (findExistingDbSession(m_LoginInfo.m_DbServerName,
				m_LoginInfo.m_DatabaseName, m_LoginInfo.m_UserName) != null)
		{
			throw AWebExceptionFactory.createException(
					40144,
					"WEBLOGIN.LOGIN.AlreadyLoggedIn.STR", m_Session, false);
		}
		// The client name comes from the session's client text and falls back to the user name.
		// The stored password is decrypted before the ABODbSession is built with it.
		String clientName = getClientName(m_Session, m_LoginInfo.m_UserName);
		String Password = APasswordHelper.decryptPassword(m_LoginInfo.m_UserPassword);
		ABODbSession dbsession = new ABODbSession(this.m_Session,
				this.m_LoginInfo.m_DbServerName,
				this.m_LoginInfo.m_DatabaseName, m_LoginInfo.m_UserName,
				Password, clientName
				);
		m_Session.loginDbSession(dbsession);
		return dbsession.getDbSessionId();
	}

	/**
	 * not supported, always throws ServerException
	 */
	public long createArchivedWebDbSession(VASNInfo info)
			throws ServerException
	{
		throw AServerExceptionFactory.createServerException(
				"not supported on bologincontext", 0);
	}

	/**
	 * not supported, always throws ServerException
	 */
	public long createWinDbSession() throws ServerException
	{
		throw AServerExceptionFactory.createServerException(
				"not supported on bologincontext", 0);
	}

	/**
	 * An unknown id returns quietly. Any exception from the lookup or the logout is logged at
	 * SEVERE and not passed on, so callers never see a failure.
	 */
	public void terminateDbSession(long dbSessionID)
	{
		try
		{
			ADbSession dbSession = ADbSession.getDbSession(dbSessionID);
			if (dbSession == null)
			{
				return;
			}

			m_Session.logoutDbSession(dbSession);
		}
		catch (Exception e)
		{
			Logger to_logExcepiotn = Logger
					.getLogger("com.quadetro.aris.server.Exceptions");
			to_logExcepiotn.log(Level.SEVERE, "", e);
		}
	}

	public void logout()
	{
		// The null check makes the body run only once. terminating may call logout again after an
		// explicit logout, but the account is ended only on the first call.
		if (m_Session != null)
		{
			AAccountManager.theInstance().endAccount(m_AccountLog);
			m_AccountLog = null;
			m_Session = null;
			m_LoginInfo = null;
		}
	}


	/**
	 * Differs from ABOLogin.getClientName in four ways: it accepts a null session, searches for
	 * "pid=" from the start of the text, requires it to come after "user=", and does not trim. So
	 * "user=admin ;pid=7" gives "admin " with its trailing space.
	 */
	private String getClientName(ASession session, String dummy)
	{
		if (session == null)
			return dummy;

		String clientText = session.getClientText();
		int a = clientText.indexOf("user=");
		if (a == -1)
			return dummy;

		int b = clientText.indexOf("pid=");
		if (b == -1)
			return dummy;
		if (a >= b)
			return dummy;

		return clientText.substring(a + 5, b - 1);
	}

	private ABODbSession isDbSessionMatching(ADbSession dbSession_p,
			String dbServerName, String o_DatabaseName, String userName)
	{
		// Matches only ABODbSession instances whose database name equals the given one ignoring
		// case. Unless userName is null, the user name must also match exactly.
		if (!(dbSession_p instanceof ABODbSession))
		{
			return null;
		}

		ABODbSession boDbSession = (ABODbSession) dbSession_p;

		boolean userNameEquals = userName == null ? true : boDbSession
				.getUserName().equals(userName);

		if (boDbSession.getArisDbName().equalsIgnoreCase(o_DatabaseName)
				&& userNameEquals)
		{
			return boDbSession;
		}

		return null;
	}

	/**
	 * try to find a ABODbSession
	 * 
	 * @param session_p
	 * @param attachDbSession_p
	 * @param dbServerName_p
	 * @param o_DatabaseName_p
	 * @param userName
	 * @param blAttachSession_p
	 * @return the matching session, or null
	 */
	private ABODbSession examineSessionForDbSession(ASession session_p,
			ASession attachDbSession_p, String dbServerName_p,
			String o_DatabaseName_p, String userName, boolean blAttachSession_p
			)
	{

		// Returns the first matching database session. When blAttachSession_p is true, that
		// session is also logged into attachDbSession_p, which must then be non-null.
		ADbSession[] dbSessions = session_p.getUsedDbSessions();
		for (int j = 0; j < dbSessions.length; j++)
		{
			ABODbSession dbSession = isDbSessionMatching(dbSessions[j],
					dbServerName_p, o_DatabaseName_p, userName);
			if (dbSession != null)
			{
				// attach the found session if requested
				if (blAttachSession_p)
				{
					attachDbSession_p.loginDbSession(dbSession);
				}
				return dbSession;
			}
		}
		return null;

	}

	private ABODbSession findExistingDbSession(String dbServerName_p,
			String o_DatabaseName_p, String userName)
	{

		// Passes null as the attach target together with false, so no attaching happens.
		ABODbSession dbSession = examineSessionForDbSession(m_Session, null,
				dbServerName_p, o_DatabaseName_p, userName, false);
		if (dbSession != null)
		{
			return dbSession;
		}

		return null;
	}

	public void terminating(ASession session_p)
	{
		logout();
	}

}
