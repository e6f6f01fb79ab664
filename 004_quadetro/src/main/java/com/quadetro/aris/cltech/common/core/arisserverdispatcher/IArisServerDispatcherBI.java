package com.quadetro.aris.cltech.common.core.arisserverdispatcher;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;

/**
 * ArisServer dispatcher supports management and access to server instances.
 *
 */

public interface IArisServerDispatcherBI
	extends IBaseServiceBI
{
	/**
	 * Returns the currently active ArisServer.
	 */
	public IBaseServiceBI getArisServer();


	/**
	 * Returns the desired ArisServer by ID.
	 * @param serverId Server ID
	 */
	public IBaseServiceBI getArisServerByID(String serverId);


	/**
	 * Adds an ArisServer to the dispatcher.
	 * @param id The server id
	 * @param baseService Server
	 */
	public void addArisServer(String id, IBaseServiceBI baseService);


	/**
	 * Removes an ArisServer from the dispatcher.
	 * @param baseService Server
	 */
	public void removeArisServer(IBaseServiceBI baseService);


	/**
	 * Returns all servers, currently managed by dispatcher.
	 */
	public IBaseServiceBI[] listArisServer();
}
