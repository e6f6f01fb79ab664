package com.quadetro.aris.client.framework.serveraccess;

import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;

/**
 * Represents a connection to an ARIS-Server.
 *
 */
public interface IServerContext extends Comparable {

	/**
	 * Gets the name of the server, which this context is connected to.
	 * @return The name of the server.
	 */
	String getServerName();

	/**
	 * Returns if the server context is connected.
	 * @return true if connected, false otherwise.
	 */
	boolean isConnected();
	
	/**
	 * These two flags are in addition to isConnected(). They tell a connection that failed apart
	 * from one that was lost.
	 */
	boolean isConnectionFailed();
	boolean isConnectionLost();
	
	/**
	 * Gets a server proxy as defined by AServerProxyType.
	 * @param serviceName	The service/proxy type to get
	 * @return The proxy object.
	 */
	IServerProxy getProxy(AServerProxyType serviceName);
	
	/**
	 * Gets a database context for the given database type and name.
	 * @param dbType	The type of the database
	 * @param dbName	The name of the database to get the database context for
	 * @return The database context for the given name.
	 * @throws AServerAccessException	Thrown if the database context can't be obtained.
	 */
	IDatabaseContext getDatabaseContext(ADatabaseType dbType, String dbName) throws AServerAccessException;
	
	/**
	 * Gets all database contexts of the given type for this server context.
	 * @param dbType	The type of the databases
	 * @return The database contexts.
	 * @throws AServerAccessException
	 */
	IDatabaseContext[] getDatabaseContexts(ADatabaseType dbType) throws AServerAccessException;
	
	void destroy();
	
	/**
	 * Returns the client container tied to this server context.
	 */
	IClientContainer getContainer();
	
	/**
	 * Gets the server mode for this server context.
	 * @return the mode
	 */
	AServerMode getServerMode();
	
	/**
	 * Sets the server mode for this server context.
	 * @param serverMode the mode to set
	 */
	void setServerMode(AServerMode serverMode);
}
