/*
 * Defines what a login handler for a database type must offer: a wizard that yields a database
 * context, and login overloads. The overloads take a database context, a database context with an
 * int flag, a server context, or explicit user, right profile, language and country.
 */
package com.quadetro.aris.client.container.login;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

/**
 * This is the specification that has to be implemented by login handling
 * classes for repository specific databases.
 */
public interface ILoginHandler {

    IDatabaseContext startWizard(IServerContext p_serverCtx, String p_initialPageServerName) throws AServerAccessException, AUserCancelException;
    void login(IDatabaseContext p_dbCtx, boolean p_showDetails) throws AServerAccessException, AUserCancelException;
    void login(IDatabaseContext p_dbCtx, int p_loginFlag, boolean p_showDetails) throws AServerAccessException, AUserCancelException;
    void login(IServerContext p_serverCtx, boolean p_showDetails) throws AServerAccessException, AUserCancelException;
    /**
     * Unlike the other methods, this overload does not declare AUserCancelException.
     */
    void login(IDatabaseContext p_dbCtx, String p_user, String p_rightProfile, String p_language, String p_country) throws AServerAccessException;

}
