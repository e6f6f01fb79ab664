package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;

/**
 * Interface to the server access for administration functions. The related
 * access handlers are provided by this proxy.
 */
public interface IAdminProxy extends IServerProxy {

	/**
	 * Each getter returns the handler for one administration area.
	 */
	public IUserAccessHandler getUserAccessHandler();

	public IAccessRightAccessHandler getAccessRightAccessHandler();

	public IDbManagementAccessHandler getDbManagementAccessHandler();

	/**
	 * ADIS-Passtwort im Admin verwalten
	 */
	public IDbAdminPasswordAccessHandler getDbAdminPasswordAccessHandler();

	public void refresh();

	/**
	 * Refresh can run for everything or for a single database context.
	 */
	public void refresh(IDatabaseContext dbCtx);

	/**
	 * Drops the cached data of one database context, e.g. when the context is closed.
	 */
	public void disposeDBContextData(IDatabaseContext dbContext);

}
