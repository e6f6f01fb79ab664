/*
 * Changes and checks the passwords of four fixed administrative accounts, and tests database user
 * passwords, through the site-admin interface. Each method encrypts the plain password with
 * APasswordHelper before sending it, together with the session ID stored at construction. The
 * admin methods differ only in the account name literal they pass. Server errors become
 * RuntimeException, except code 40603 in testUserPassword, which becomes exDatabaseNotFound.
 */
package com.quadetro.aris.cscommon.siteadmin;

import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.IPasswordManagement;
import com.quadetro.aris.common.siteadmin.exDatabaseNotFound;
import com.quadetro.utils.crypt.APasswordHelper;

class APasswordManagement implements IPasswordManagement {
    private ISiteAdminBI m_SiteAdmin;
    private long m_sessionID;

    public APasswordManagement(ISiteAdminBI siteAdmin, long sessionID) {
        m_SiteAdmin = siteAdmin;
        m_sessionID = sessionID;
    }
    
    /**
     * The target account is chosen purely by the literal name, so editing that string redirects
     * the change to a different account.
     */
    public void changeAdminPassword(String newPassword) {
        try {
            m_SiteAdmin.ChangeAdminUserPassword(getSessionID(), "DBADMIN", APasswordHelper.encryptPassword(newPassword));
        } catch (ServerException ex) {
            throw new RuntimeException("change admin password failed: " + ex.m_sErrorMessage, ex);
        }
    }
    
    private long getSessionID() {
        return m_sessionID;
    }

    /**
     * Same call as changeAdminPassword, but for the CFGADMIN account.
     */
    public void changeConfigAdminPassword(String newPassword) {
        try {
            m_SiteAdmin.ChangeAdminUserPassword(getSessionID(), "CFGADMIN", APasswordHelper.encryptPassword(newPassword));
        } catch (ServerException ex) {
            throw new RuntimeException("change config admin password failed: " + ex.m_sErrorMessage, ex);
        }
    }

    /**
     * Same call as changeAdminPassword, but for the DBMSADMIN account.
     */
    public void changeDBMSAdminPassword(String newPassword) {
        try {
            m_SiteAdmin.ChangeAdminUserPassword(getSessionID(), "DBMSADMIN", APasswordHelper.encryptPassword(newPassword));
        } catch (ServerException ex) {
            throw new RuntimeException("change DBMS admin password failed: " + ex.m_sErrorMessage, ex);
        }
    }
    
    /**
     * Same call as changeAdminPassword, but for the SITEADMIN account.
     */
    public void changeSiteAdminPassword(String newPassword) {
        try {
            m_SiteAdmin.ChangeAdminUserPassword(getSessionID(), "SITEADMIN", APasswordHelper.encryptPassword(newPassword));
        } catch (ServerException ex) {
            throw new RuntimeException("change siteadmin password failed: " + ex.m_sErrorMessage, ex);
        }
    }
    
    /**
     * Returns the server's boolean directly. A failed call throws instead of returning false, so
     * callers can tell an error apart from a wrong password.
     */
    public boolean testAdminPassword(String password) {
        try {
            return m_SiteAdmin.TestAdminUserPassword(getSessionID(), "DBADMIN", APasswordHelper.encryptPassword(password));
        } catch (ServerException ex) {
            throw new RuntimeException("test admin password failed: " + ex.m_sErrorMessage, ex);
        }
    }

    public boolean testConfigAdminPassword(String password) {
        try {
            return m_SiteAdmin.TestAdminUserPassword(getSessionID(), "CFGADMIN", APasswordHelper.encryptPassword(password));
        } catch (ServerException ex) {
            throw new RuntimeException("test config admin password failed: " + ex.m_sErrorMessage, ex);
        }
        
    }
    
    public boolean testDBMSAdminPassword(String password) {
        try {
            return m_SiteAdmin.TestAdminUserPassword(getSessionID(), "DBMSADMIN", APasswordHelper.encryptPassword(password));
        } catch (ServerException ex) {
            throw new RuntimeException("test DBMS admin password failed: " + ex.m_sErrorMessage, ex);
        }

    }

    public boolean testSiteAdminPassword(String password) {
        try {
            return m_SiteAdmin.TestAdminUserPassword(getSessionID(), "SITEADMIN", APasswordHelper.encryptPassword(password));
        } catch (ServerException ex) {
            throw new RuntimeException("test siteadmin password failed: " + ex.m_sErrorMessage, ex);
        }
    }

    /**
     * Builds the DbInfo inline from name and schema, the same two fields ADatabaseManagement
     * sends. Code 40603 maps to exDatabaseNotFound; any other code becomes a RuntimeException.
     */
    public boolean testUserPassword(ADbInfo dbInfo, String username, String password)
    throws exDatabaseNotFound {
        try {
            return m_SiteAdmin.testUserPassword(getSessionID(),
                new DbInfo(dbInfo.getDbName(), dbInfo.getDbSchema()), username, APasswordHelper.encryptPassword(password), true);
        } catch (ServerException ex) {
            switch (ex.m_shErrorCode) {
            case 40603:
                throw (exDatabaseNotFound)new exDatabaseNotFound().initCause(ex);
            default:
                throw new RuntimeException("test user password failed: " + ex.m_sErrorMessage, ex);
            }
        }
    }

}
