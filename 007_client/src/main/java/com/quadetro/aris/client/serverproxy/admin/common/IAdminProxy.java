/*
 * Server proxy for user administration. It exposes handlers for users, access rights, database
 * management and admin passwords, and can refresh or dispose of the data it holds for a database
 * context.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;

public interface IAdminProxy extends IServerProxy {
		 IUserAccessHandler getUserAccessHandler();

		 IAccessRightAccessHandler getAccessRightAccessHandler();

		 IDbManagementAccessHandler getDbManagementAccessHandler();

		 IDbAdminPasswordAccessHandler getDbAdminPasswordAccessHandler();

         void refresh(IDatabaseContext dbContext);
         
         void disposeDBContextData(IDatabaseContext dbContext);
}
