/*
 * Wraps a main ADatabaseContext together with one version so that a versioned sub-database can be
 * used like a database. Name, type, credentials, languages, filters and login are forwarded to the
 * main context. Only the version and a separate database session id are kept here. createDbSession
 * or findArchiveDBSession fills that id, logout ends it, and isConnected needs it along with a
 * connected main context and server.
 */
package com.quadetro.aris.client.container.serveraccess;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IVersionContext;
import com.quadetro.aris.client.serverproxy.common.handler.IVersioningDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.AException;

import java.util.Set;

/**
 * Pseudo-DatabaseContext to access the versioned sub-database.
 * AVersionDatabaseContext delegates any method calls to ADatabaseContext that the main database and the versioned
 * (sub-)database have in common.
 */
final class AVersionDatabaseContext implements IVersioningDatabaseAccessHandler {

    /**
     * Zero is the marker for "no database session".
     */
    private static final int INVALID_DBSESSIONID = 0;

    private final IVersionContext m_versionContext;
    private final ADatabaseContext m_databaseContext;

    /**
     * Starts at zero, so isConnected is false until a session is created or found.
     */
    private long m_dbSessionId = INVALID_DBSESSIONID;

    AVersionDatabaseContext(ADatabaseContext databaseContext, IVersionContext versionContext){
        assert(databaseContext != null && versionContext != null) : "null not supported";
        m_databaseContext = databaseContext;
        m_versionContext = versionContext;
    }

    /**
     * All three must hold: the main context is connected, this wrapper has its own session id, and
     * the server has a session.
     */
    public boolean isConnected() {
        return m_databaseContext.isConnected()
            && (m_dbSessionId != INVALID_DBSESSIONID && getServerContext().isConnected());
    }

    public String getDatabaseName() {
        return m_databaseContext.getDatabaseName();
    }

    public ADatabaseType getDatabaseType() {
        return m_databaseContext.getDatabaseType();
    }

    public ILoginInfo getLoginInfo() {
        return m_databaseContext.getLoginInfo();
    }

    public IServerContext getServerContext() {
        return m_databaseContext.getServerContext();
    }

    public IVersionContext getVersionContext() {
        return m_versionContext;
    }

    public boolean isVersioningSupported() {
        return true;
    }

    /* methods of IVersioningDatabaseAccessHandler */

    public long getDBSessionId() {
        return m_dbSessionId;
    }

    public String getUserName() {
        return m_databaseContext.getUserName();
    }

    public String getPassword() {
        return m_databaseContext.getPassword();
    }

    public VLangInfo getDbLanguage() {
        return m_databaseContext.getDbLanguage();
    }

    public VLangInfo[] getAvailableLanguages() {
        return m_databaseContext.getAvailableLanguages();
    }

    public VFilterInfo getFilter() {
        return m_databaseContext.getFilter();
    }

    public VFilterInfo[] getAvailableFilters() {
        return m_databaseContext.getAvailableFilters();
    }

    /**
     * The int is widened to the long field; passing 0 marks the wrapper as having no session.
     */
    public void setDBSessionId(int dbSessionId) {
        m_dbSessionId = dbSessionId;
    }

    public void setUserName(String userName) {
        m_databaseContext.setUserName(userName);
    }

    public void setPassword(String password) {
        m_databaseContext.setPassword(password);
    }

    public void setDatabaseName(String dbName) {
        m_databaseContext.setDatabaseName(dbName);
    }

    public void findDbSession(IClientContainer container, ALoginContext loginContext) throws AServerAccessException {
        // delegate to main ADatabaseContext
        m_databaseContext.findDbSession(container, loginContext);
    }

    /**
     * The login context argument is not used; the main context's login context is used instead.
     */
    public void createDbSession(ALoginContext loginContext) throws AServerAccessException {
        createDbSession();
    }

    /**
     * Acts only when the main context is connected and no session exists yet, so repeated calls do
     * not open a second session. Without a login context the id stays 0. On a ServerException this
     * wrapper is logged out before the wrapped exception is thrown.
     */
    public void createDbSession() throws AServerAccessException {
        if (m_databaseContext.isConnected() && m_dbSessionId == 0) {
            try {
                if (m_databaseContext.getLoginContext() != null) {
                    m_dbSessionId = m_databaseContext.getLoginContext().createArchivedWebDbSession(
                        new VASNInfo(m_versionContext.getChangelistNumber(), 0));
                }
            } catch (ServerException ex) {
                logout();
                throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
            }
        }
    }

    public void setFilterAndLanguage(IClientContainer container, ALoginContext loginContext) throws
        AServerAccessException, AException {
        m_databaseContext.setFilterAndLanguage(container, loginContext);
    }

    /**
     * The server session is ended only if one exists and isConnected holds, but the id is reset to
     * zero in every case.
     */
    public void logout() {
        if(m_dbSessionId != INVALID_DBSESSIONID && isConnected()) {
            m_databaseContext.getLoginContext().terminateDbSession(m_dbSessionId);
        }
        m_dbSessionId = INVALID_DBSESSIONID;
    }

    public ILoginBI getLoginComponent() throws AServerAccessException {
        return m_databaseContext.getLoginComponent();
    }

    public IDatabaseContext getSubDatabaseContext(int index){
        return m_databaseContext.getSubDatabaseContext(index);
    }

    /**
     * Two contexts are equal only if name, type, server and version context all match, so versions
     * of one database differ.
     */
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof IDatabaseContext) {
            IDatabaseContext other = (IDatabaseContext) obj;
            if (this == obj)
                return true;

            return this.getDatabaseName().equals(other.getDatabaseName())
                && this.getDatabaseType().equals(other.getDatabaseType())
                && this.getServerContext().equals(other.getServerContext())
                && this.getVersionContext().equals(other.getVersionContext());
        }
        return false;
    }

    /**
     * Only the name is hashed, which stays consistent with equals because equal contexts share a
     * name.
     */
    public int hashCode() {
        return getDatabaseName().hashCode();
    }

    public IDatabaseContext getMainDatabaseContext(){
        return m_databaseContext.getMainDatabaseContext();
    }

    public boolean equalsIgnoreVersion(Object obj) {
        return m_databaseContext.equalsIgnoreVersion(obj);
    }

    /**
     * Returns false on a ServerException and leaves the previous id in place; otherwise it stores
     * whatever id the main context returns and reports true.
     */
    public boolean findArchiveDBSession() {
       try {
            m_dbSessionId = m_databaseContext.findArchiveDbSession(m_versionContext.getChangelistNumber());
       } catch (ServerException ex) {
            return false;
       }
       return true;
    }

    public Set<IDatabaseContext> getAllActiveSubDbContexts(){
        return m_databaseContext.getAllActiveSubDbContexts();
    }
}
