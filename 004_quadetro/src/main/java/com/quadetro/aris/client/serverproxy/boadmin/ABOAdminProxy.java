/*
 * Client proxy for database administration: creating databases, changing passwords, listing and
 * importing rule sets and templates, and reading rules info. Every call goes through a lazily
 * loaded business-logic component. Most calls name their database by the DB session id of an
 * IDatabaseContext, which must also be an IDatabaseAccessHandler. ServerExceptions are rewrapped
 * as AServerAccessException with the same code and message. Rules info is cached per context until
 * clearCache is called for it.
 */
package com.quadetro.aris.client.serverproxy.boadmin;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boadmin.IBOAdminBI;
import com.quadetro.aris.cltech.common.core.boadmin.IBOAdminHelper;
import com.quadetro.aris.cltech.common.core.boadmin.VBORulesFiles;
import com.quadetro.aris.cltech.common.core.boadmin.VBORulesInfo;
import com.quadetro.aris.cltech.common.core.boadmin.VBOTemplateFiles;

import java.util.HashMap;

public class ABOAdminProxy implements IBOAdminProxy, IServerProxy {
    private final IServerAccessHandler m_serverAccess;
    /**
     * Null until the first successful lookup in ensureAdminBLLoaded.
     */
    private IBOAdminBI m_adminBL;
    /**
     * Rules info per database context, filled by getRulesInfo and emptied one entry at a time by
     * clearCache; it is a raw map, so values are cast back to VBORulesInfo.
     */
    private final HashMap m_rulesDescriptionsMap = new HashMap();

    public ABOAdminProxy(IServerAccessHandler serverAccess) {
        m_serverAccess = serverAccess;
    }

    public AServerProxyType getProxyType() {
        return AServerProxyType.BOADMIN;
    }

    /**
     * Precondition: the context object must itself implement IDatabaseAccessHandler, otherwise the
     * cast throws ClassCastException.
     */
    private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext context) {
        return (IDatabaseAccessHandler) context;
    }

    private IBOAdminBI getAdminBL() {
        ensureAdminBLLoaded();
        return m_adminBL;
    }

    /**
     * Fetches the component once. On ServerException the trace is printed and the field stays
     * null, so a later call tries the lookup again.
     */
    private void ensureAdminBLLoaded() {
        if (m_adminBL == null) {
            try {
                m_adminBL = IBOAdminHelper.narrow(m_serverAccess.getBLComponent(getProxyType()));
            } catch (ServerException e) {
                AClientDebug.printStackTrace(e);
            }
        }
    }

    public void changePassword(IDatabaseContext context, String oldPassword, String newPassword) throws AServerAccessException {
        try {
            getAdminBL().changePasswd(getDBSessionId(context), oldPassword, newPassword);
        } catch (ServerException e) {
            throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
        }
    }

    public boolean createDatabase(String strDatabasePath, String[] strDatabaseProps, String strRulesFile, String strRulesSet, String strUser, String strPasswd) throws AServerAccessException {
        // -1 means no session on a new database has been opened yet; the catch and finally blocks
        // use it to decide whether there is a database to delete and a session to close.
        long lSessionId = -1;

        try {
            // A rejected rule key ends the call with false before anything is created, so the
            // cleanup blocks have nothing to do.
            if (!getAdminBL().checkRuleKey(m_serverAccess.getSession().getSessionId(), strRulesSet))
                return false;

            // createNewDb opens a session on the new database; initialisation and rule import run
            // in that session, not in the client session.
            lSessionId = getAdminBL().createNewDb(m_serverAccess.getSession().getSessionId(), strDatabasePath);
            getAdminBL().initNewDb(lSessionId, strDatabaseProps);
            getAdminBL().importRule(lSessionId, strRulesFile, strRulesSet, strUser, strPasswd);
            // Reached only after creation, initialisation and rule import have all succeeded.
            m_serverAccess.reload(ADatabaseType.BO);
            return true;
        } catch (ServerException e) {
            // A failure after the database was created deletes it again; if the deletion fails
            // too, that exception is thrown instead of the original one.
            try {
                if (lSessionId != -1)
                    getAdminBL().deleteDb(strDatabasePath, true);
            } catch (ServerException e2) {
                throw new AServerAccessException(e2.m_shErrorCode, e2.m_sErrorMessage, e2);
            }
            throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
        } finally {
            // Runs on success, on a false return and on failure alike, closing the session from
            // createNewDb whenever one was opened.
            try {
                if (lSessionId != -1)
                    getAdminBL().closeSession(lSessionId);
            } catch (ServerException e) {
                throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
            }
        }
    }

    public VBORulesFiles getRulesFiles() throws AServerAccessException {
        try {
            return getAdminBL().getRulesFiles();
        } catch (ServerException e) {
            throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
        }
    }

    public VBOTemplateFiles getTemplates(IDatabaseContext context) throws AServerAccessException {
        try {
            return getAdminBL().getTemplates(getDBSessionId(context));
        } catch (ServerException e) {
            throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
        }
    }

    public boolean importRule(IDatabaseContext context, String strRulesFile, String strRuleset, String strUser, String strPasswd) throws AServerAccessException {
        try {
            return getAdminBL().importRule(getDBSessionId(context), strRulesFile, strRuleset, strUser, strPasswd);
        } catch (ServerException e) {
            throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
        }
    }

    /**
     * Each database-scoped call is routed by this id.
     */
    private static long getDBSessionId(IDatabaseContext context) {
        return getDatabaseAccess(context).getDBSessionId();
    }

    public void importTemplate(IDatabaseContext context, String strTemplate, String strTarget, String strPackageGUID) throws AServerAccessException {
        try {
            getAdminBL().importTemplate(getDBSessionId(context), strTemplate, strTarget, strPackageGUID);
        } catch (ServerException e) {
            throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
        }
    }

    public VBORulesInfo getRulesInfo(IDatabaseContext context) throws AServerAccessException {
        // A cache hit skips the server; a null value looks the same as a miss, so a null result
        // from the server would be fetched again on every call.
        Object cachedRulesInfo = m_rulesDescriptionsMap.get(context);
        if (cachedRulesInfo != null)
            return (VBORulesInfo) cachedRulesInfo;
        else {
            try {
                VBORulesInfo rulesInfo = getAdminBL().getRulesInfo(getDBSessionId(context));
                // Keyed by the context object, so later hits depend on the context's equals and
                // hashCode.
                m_rulesDescriptionsMap.put(context, rulesInfo);
                return rulesInfo;
            } catch (ServerException e) {
                throw new AServerAccessException(e.m_shErrorCode, e.m_sErrorMessage, e);
            }
        }
    }

    /**
     * Drops only this context's entry, so the next getRulesInfo asks the server again; removing an
     * absent key does nothing.
     */
    public void clearCache(IDatabaseContext context) {
        m_rulesDescriptionsMap.remove(context);
    }

}
