/*
 * Describes a handler for one database session. It holds the session's state: id, user, password,
 * database name, language and filter, plus the languages and filters that can be chosen. Its
 * operations find or create a session from an ALoginContext, apply the filter and language, log
 * out and expose the server login component. ALoginContext.getDatabaseHandler casts server
 * database contexts to this type, and its SSO handshake obtains the login component through
 * getLoginComponent.
 */
package com.quadetro.aris.client.serverproxy.common.handler;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ALoginContext;
import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.AException;

import java.util.Set;

/**
 * Database handler, contains high level functions for logging in, logging out and search
 */
public interface IDatabaseAccessHandler extends IDatabaseContext {
	public long getDBSessionId();
	public String getUserName();
	public String getPassword();
	public VLangInfo getDbLanguage();
	public VLangInfo[] getAvailableLanguages();
	public VFilterInfo getFilter();
	public VFilterInfo[] getAvailableFilters();
	public void setDBSessionId( int nSessionId );
	public void setUserName(String sUserName);
	public void setPassword(String sPassword);
	public void setDatabaseName(String sDatabaseName);
	
	public void findDbSession(IClientContainer clientContainer, ALoginContext loginContext) throws AServerAccessException;

	public void createDbSession(ALoginContext loginContext) throws AServerAccessException;
	public void setFilterAndLanguage(IClientContainer clientContainer, ALoginContext loginContext) throws AServerAccessException, AException;
	public void logout() throws AServerAccessException;
	/**
	 * The returned component is narrowed to IArisLoginBI by ALoginContext before authenticateSSO
	 * is called on it.
	 */
	public ILoginBI getLoginComponent() throws AServerAccessException;

	/**
	 * Returns all active sub database contexts (architect, connector ...).
	 */
	public Set<IDatabaseContext> getAllActiveSubDbContexts();
	
}
