/*
 * Changes and verifies passwords of fixed administrative accounts, and checks a user password in
 * one database, all through the remote site administration interface under the session id given at
 * construction. Every password is passed through APasswordHelper.encryptPassword, and the server
 * call receives that result rather than the argument. The change and test methods differ only in
 * the account string they pass: "DBADMIN", "CFGADMIN", "DBMSADMIN" or "SITEADMIN". Server failures
 * become RuntimeException with the server message, except error 40603 in testUserPassword, which
 * becomes exDatabaseNotFound.
 */
package com.quadetro.aris.cscommon.siteadmin;

import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.common.crypt.APasswordHelper;
import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IPasswordManagement;
import com.quadetro.aris.common.siteadmin.exDatabaseNotFound;

/**
 * Implementation of the interface IPasswordManagement.
 * This class maps the methods onto the methods of the interface ISiteAdminBI.
 * This class handles ServerExceptions that are raised by methods of ISiteAdminBI
 * and maps them onto the corresponding exceptions declared by the methods of IPasswordManagement.
 */
class APasswordManagement implements IPasswordManagement {

	/**
	 * Remote interface and session id, fixed at construction and used by every call.
	 */
	private ISiteAdminBI	m_SiteAdmin;
	private long			m_sessionID;
	
	public APasswordManagement(ISiteAdminBI siteAdmin, long sessionID) {
		m_SiteAdmin = siteAdmin;
		m_sessionID = sessionID;
	}	
	
	/**
	 * The account string selects which administrator is changed; a change and a later test for the
	 * same account must use the same string.
	 */
	public void changeAdminPassword(String password) {
		try {
			m_SiteAdmin.ChangeAdminUserPassword(getSessionID(), "DBADMIN", APasswordHelper.encryptPassword(password));
		} catch (ServerException e) {
			throw new RuntimeException("change admin password failed: " + e.m_sErrorMessage, e);
		}
	}

	private long getSessionID() {
		return m_sessionID;
	}

	/**
	 * Same as changeAdminPassword with the account string "CFGADMIN".
	 */
	public void changeConfigAdminPassword(String password) {
		try {
			m_SiteAdmin.ChangeAdminUserPassword(getSessionID(), "CFGADMIN", APasswordHelper.encryptPassword(password));
		} catch (ServerException e) {
			throw new RuntimeException("change config admin password failed: " + e.m_sErrorMessage, e);
		}
	}

	/**
	 * Same as changeAdminPassword with the account string "DBMSADMIN".
	 */
	public void changeDBMSAdminPassword(String password) {
		try {
			m_SiteAdmin.ChangeAdminUserPassword(getSessionID(), "DBMSADMIN", APasswordHelper.encryptPassword(password));
		} catch (ServerException e) {
			throw new RuntimeException("change DBMS admin password failed: " + e.m_sErrorMessage, e);
		}
	}

	/**
	 * Same as changeAdminPassword with the account string "SITEADMIN".
	 */
	public void changeSiteAdminPassword(String password) {
		try {
			m_SiteAdmin.ChangeAdminUserPassword(getSessionID(), "SITEADMIN", APasswordHelper.encryptPassword(password));
		} catch (ServerException e) {
			throw new RuntimeException("change siteadmin password failed: " + e.m_sErrorMessage, e);
		}
	}

	/**
	 * Returns the server's verdict directly: a wrong password yields false, while a server error
	 * throws RuntimeException rather than returning false.
	 */
	public boolean testAdminPassword(String password) {
		try {
			return m_SiteAdmin.TestAdminUserPassword(getSessionID(), "DBADMIN", APasswordHelper.encryptPassword(password));
		} catch (ServerException e) {
			throw new RuntimeException("test admin password failed: " + e.m_sErrorMessage, e);
		}
	}

	public boolean testConfigAdminPassword(String password) {
		try {
			return m_SiteAdmin.TestAdminUserPassword(getSessionID(), "CFGADMIN", APasswordHelper.encryptPassword(password));
		} catch (ServerException e) {
			throw new RuntimeException("test config admin password failed: " + e.m_sErrorMessage, e);
		}
	}

	public boolean testDBMSAdminPassword(String password) {
		try {
			return m_SiteAdmin.TestAdminUserPassword(getSessionID(), "DBMSADMIN", APasswordHelper.encryptPassword(password));
		} catch (ServerException e) {
			throw new RuntimeException("test DBMS admin password failed: " + e.m_sErrorMessage, e);
		}
	}

	public boolean testSiteAdminPassword(String password) {
		try {
			return m_SiteAdmin.TestAdminUserPassword(getSessionID(), "SITEADMIN", APasswordHelper.encryptPassword(password));
		} catch (ServerException e) {
			throw new RuntimeException("test siteadmin password failed: " + e.m_sErrorMessage, e);
		}
	}
	
	/**
	 * Builds the DbInfo inline from name and schema, as ADatabaseManagement does, and passes a
	 * fixed true as the final argument.
	 */
	public boolean testUserPassword(ADbInfo p_DbInfo, String p_Username, String p_Password) throws exDatabaseNotFound {
		try {
			return m_SiteAdmin.testUserPassword(getSessionID(), 
												new DbInfo(p_DbInfo.getDbName(), p_DbInfo.getDbSchema()),
												p_Username,
												APasswordHelper.encryptPassword(p_Password),
												true);
		} catch (ServerException e) {
			switch (e.m_shErrorCode)
			{
				// Only this code is mapped; any other server error becomes RuntimeException.
				case 40603 :
					throw (exDatabaseNotFound) new exDatabaseNotFound().initCause(e);
				default:
					throw new RuntimeException("test user password failed: " + e.m_sErrorMessage, e);
			}
		}
	}

}
