/*
 * Remote server administration interface that joins the component, database, configuration and
 * admin-user administration interfaces and adds three operations of its own. Each added method
 * takes a session key as its first argument and can throw ServerException or RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.serveradmin;

import com.quadetro.aris.cltech.common.ejb.adminuseradministration.IAdminUserAdministration;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.configurationadministration.IConfigurationAdministration;
import com.quadetro.aris.cltech.common.ejb.databaseadministration.IDatabaseAdministration;
import com.quadetro.aris.cltech.common.ejb.sessionadministration.VSession;

import java.rmi.RemoteException;

public interface IServerAdmin extends IArisComponent, IDatabaseAdministration, IConfigurationAdministration, IAdminUserAdministration
{
    boolean sendEmail(final String sessionKey, final VEmailInfo emailInfo) throws ServerException, RemoteException;
    
    /**
     * Targets one session by both a server id and a session id, and passes a reason string along.
     */
    void killSession(final String sessionKey, final long serverId, final long sessionId, final String reason) throws ServerException, RemoteException;
    
    VSession[] getSessions(final String sessionKey, final long serverId, final String filter) throws ServerException, RemoteException;
}
