/*
 * Declares the database session operations of the client container. Login overloads that take a
 * server context and database type return a new database context. Other overloads log in a context
 * the caller already holds. There is also an automatic login by type, a factory for a context
 * meant for login, and logout.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public interface IDatabaseAccessController extends IContainerController {

    public IDatabaseContext login(IServerContext a_serverContext, ADatabaseType a_databaseType)
            throws AServerAccessException, AUserCancelException;

    public IDatabaseContext login(IServerContext a_serverContext, ADatabaseType a_databaseType, String a_userName)
            throws AServerAccessException, AUserCancelException;

    public void login(IDatabaseContext a_databaseContext) throws AServerAccessException, AUserCancelException;

    public void login(IDatabaseContext a_databaseContext, boolean a_isLogon) throws AServerAccessException,
            AUserCancelException;

    public IDatabaseContext autoLogin(ADatabaseType a_databaseType) throws AServerAccessException, AUserCancelException;

    /**
     * Declares only AServerAccessException, so creating the context involves no cancellable user
     * step at this level.
     */
    public IDatabaseContext createDatabaseContextForLogin(ADatabaseType a_databaseType) throws AServerAccessException;

    /**
     * Unlike the other login overloads, this one takes user name, password and two flags as plain
     * strings and declares no AUserCancelException.
     */
    public void login(IDatabaseContext a_databaseContext, String a_userName, String a_password,
            String a_windowsSSOFlag, String a_useClusterServerFlag) throws AServerAccessException;

    /**
     * Reports its outcome as a boolean and declares no checked exception, unlike every login
     * method.
     */
    public boolean logout(IDatabaseContext a_databaseContext);

    public void destroy();

} // end of interface IDatabaseAccessController
