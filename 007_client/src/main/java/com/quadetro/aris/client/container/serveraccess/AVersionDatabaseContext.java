/*
 * Wraps a database context for one version, usually of a web database, and delegates names,
 * credentials, languages, filters, login and sub contexts to it while keeping only its own db
 * session id. The id starts at INVALID_DBSESSIONID. createDbSession, findArchiveDBSession or
 * setDBSessionId set it, and logout ends the session on the server and resets the id. The version
 * is only connected when the wrapped context, the server context and its own id are all live, so a
 * session must be created or found first.
 */
package com.quadetro.aris.client.container.serveraccess;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.ATooltipHolder;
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
 * This class encapsulates a context for a version of a database
 * which is typically a web database.
 */
final class AVersionDatabaseContext extends ATooltipHolder implements IVersioningDatabaseAccessHandler {
	
	/**
	 * Zero means no db session; isConnected, createDbSession and logout all test the id against
	 * it.
	 */
	private static final int INVALID_DBSESSIONID = 0;
	
	/** version context */
	private final IVersionContext m_versionContext;
	/** database context */
	private final ADatabaseContext m_databaseContext;
	/** dbsessionid */
	private long m_dbSessionId;

	/** constructor */
	AVersionDatabaseContext(final ADatabaseContext databaseContext, final IVersionContext versionContext) {
		super();
		m_dbSessionId = INVALID_DBSESSIONID;
		// The assert is only checked when assertions are enabled; otherwise a null argument is
		// stored and fails at the first delegated call.
		assert databaseContext != null && versionContext != null : "null not supported";
		m_databaseContext = databaseContext;
		m_versionContext = versionContext;
	}
	
	
	public boolean isConnected(){
		boolean connected = false;
		if (m_databaseContext.isConnected()) {
			// Example: wrapped database connected but m_dbSessionId still 0 gives false, even
			// though every delegated getter already works.
			connected = m_dbSessionId != INVALID_DBSESSIONID && getServerContext().isConnected();
		}
		return connected;
	}


	public String getDatabaseName(){
		return m_databaseContext.getDatabaseName();
	}


	public ADatabaseType getDatabaseType(){
		return m_databaseContext.getDatabaseType();
	}


	public ILoginInfo getLoginInfo(){
		return m_databaseContext.getLoginInfo();
	}


	public IServerContext getServerContext(){
		return m_databaseContext.getServerContext();
	}


	public IVersionContext getVersionContext(){
		return m_versionContext;
	}


	public boolean isVersioningSupported(){
		return true;
	}
	
	public long getDBSessionId(){
		return m_dbSessionId;
	}
	
	public String getUserName() {
		return m_databaseContext.getUserName();
	}
	
	public String getPassword(){
		return m_databaseContext.getPassword();
	}



	public VLangInfo getDbLanguage(){
		return m_databaseContext.getDbLanguage();
	}



	public VLangInfo[] getAvailableLanguages(){
		return m_databaseContext.getAvailableLanguages();
	}


	public VFilterInfo getFilter(){
		return m_databaseContext.getFilter();
	}



	public VFilterInfo[] getAvailableFilters(){
		return m_databaseContext.getAvailableFilters();
	}
	
	/**
	 * The int argument is widened into the long field.
	 */
	public void setDBSessionId(int dbSessionId){
		m_dbSessionId = dbSessionId;
	}
	
	public void setUserName(String userName) {
		m_databaseContext.setUserName(userName);
	}
	
	public void setPassword(String password) {
		m_databaseContext.setPassword(password);
	}
	
	public void setDatabaseName(String databaseName){
		m_databaseContext.setDatabaseName(databaseName);
	}



	public void findDbSession(IClientContainer container, ALoginContext loginContext) throws AServerAccessException {
		m_databaseContext.findDbSession(container, loginContext);		
	}

	/**
	 * The login context argument is not used; the session is opened through the wrapped context's
	 * own login context.
	 */
	public void createDbSession(ALoginContext loginContext) throws AServerAccessException {
		createDbSession();
	}
	
	public void createDbSession() throws AServerAccessException{
		// A session is only created when the wrapped database is connected and none exists yet, so
		// repeated calls keep the first id.
		if (m_databaseContext.isConnected() && m_dbSessionId == INVALID_DBSESSIONID) {
			try {
				// Without a login context on the wrapped database, the id stays 0 and no exception
				// is raised.
				if(m_databaseContext.getLoginContext()!=null)
					m_dbSessionId = m_databaseContext.getLoginContext().createArchivedWebDbSession(new VASNInfo(m_versionContext.getChangelistNumber(), 0));
			} catch (ServerException ex) {
				// After a server failure, logout resets the id first, so the error is rethrown as
				// AServerAccessException with the same code and message while no stale id is kept.
				logout();
				throw new AServerAccessException(ex.m_shErrorCode, ex.m_sErrorMessage, ex);
			}
		}		
	}



	public void setFilterAndLanguage(IClientContainer container, ALoginContext loginContext) throws AException {
		m_databaseContext.setFilterAndLanguage(container, loginContext);
	}


	public void logout(){
		// The server session is only terminated while connected, but the id is cleared in every
		// case so a later createDbSession can open a new one.
		if (m_dbSessionId != INVALID_DBSESSIONID && isConnected()) {
			m_databaseContext.getLoginContext().terminateDbSession(m_dbSessionId);
		}
		m_dbSessionId = INVALID_DBSESSIONID;
	}


	public ILoginBI getLoginComponent() throws AServerAccessException{
		return m_databaseContext.getLoginComponent();
	}

	public IDatabaseContext getSubDatabaseContext( int versionNumber ){
		return m_databaseContext.getSubDatabaseContext( versionNumber );
	}


	public boolean equals(Object o) {
		boolean ret = o != null && o instanceof IDatabaseContext;
		if(ret){
			final IDatabaseContext exp = (IDatabaseContext)o;
			// Two contexts of the same database, type and server are still different when their
			// version contexts differ.
			ret = (this == exp) ||  (
					getDatabaseName().equals(exp.getDatabaseName()) &&
					getDatabaseType().equals(exp.getDatabaseType()) &&
					getServerContext().equals(exp.getServerContext()) &&
					getVersionContext().equals(exp.getVersionContext()));
		}
		return ret;
	}


	public int hashCode() {
		// Hashing by name alone agrees with equals, since equal contexts share a name; all
		// versions of one database share a bucket.
		return getDatabaseName().hashCode();
	}


	public IDatabaseContext getMainDatabaseContext(){
		return m_databaseContext.getMainDatabaseContext();
	}


	public boolean equalsIgnoreVersion(Object obj){
		return m_databaseContext.equalsIgnoreVersion(obj);
	}


	public boolean findArchiveDBSession() {
		try {
			// The id comes from the archive session for this version's changelist number; on a
			// ServerException the id is left as it was and false is returned.
			m_dbSessionId = m_databaseContext.findArchiveDbSession( m_versionContext.getChangelistNumber() );
			return true;
		} catch ( ServerException se ){
			return false;
		}
	}


	public Set<IDatabaseContext> getAllActiveSubDbContexts() {
		return m_databaseContext.getAllActiveSubDbContexts();
	}

}
