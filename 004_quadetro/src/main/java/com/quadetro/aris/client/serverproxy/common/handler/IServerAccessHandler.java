package com.quadetro.aris.client.serverproxy.common.handler;

import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI;

/**
 * Server handler, contains High level functions for connecting / disconnecting to servers. Logging in to databases via the database handlers <br>
 *
 * @see IDatabaseAccessHandler
 */
public interface IServerAccessHandler extends IServerContext{

	/**
	 * Connection-level contract; per-database login goes through the handler returned by
	 * getDatabaseAccess.
	 */
	void setServerName(String serverName);
    IServerContext getContext();
	/**
	 * The handler is chosen by the given database context; IDatabaseAccessHandler extends
	 * IDatabaseContext, so a handler can be passed back in.
	 */
	IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext databaseContext);

	/**
	 * Reload datatypes
	 * @param databaseType type to reload
	 * @throws AServerAccessException any problem processing 
	 */
	void reload( ADatabaseType databaseType) throws AServerAccessException ;

	/**
	 * connect to the BLManager via the given dispatcher
	 * @param serverDispatcher server dispatcher to connect to
	 */
	void connectBLManager( IArisServerDispatcherBI serverDispatcher);

	IBLManagerBI getBLManager();

	/**
	 * create a session
	 * @param clientInfo information about the client, type, language, version
	 * @throws ServerException any problem processing
	 */
	void createSession(VClientInfo clientInfo) throws ServerException;

	/**
	 * returns the session
	 * @return session
	 * {@link #createSession(VClientInfo)}
	 */
	ISessionBI getSession();
	/**
	 * Components are selected by proxy type and may fail with ServerException rather than
	 * AServerAccessException.
	 */
	IArisComponentBI getBLComponent(AServerProxyType serverProxyType) throws ServerException;
	
	/**
	 * These four calls cover failed, lost and deliberate disconnect cases separately; callers pick
	 * the one that matches what happened.
	 */
	void setConnectionFailed();
	
	void setConnectionLost();
	
    void setDisconnected();
	
	void handleServerDisconnect();

    /**
     * Server-level credentials, kept apart from the per-database credentials on
     * IDatabaseAccessHandler.
     */
    String getUserName();

    void setUserName(String userName);

    String getPassword();

    void setPassword(String password);
	
}
