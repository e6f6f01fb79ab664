/*
 * Remote interface for site administration that combines the service, database, configuration and
 * admin-user administration contracts with operations addressed by server name. Every method
 * declares RemoteException, as RMI-based EJB interfaces require.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.adminuseradministration.IAdminUserAdministration;
import com.quadetro.aris.cltech.common.ejb.configurationadministration.IConfigurationAdministration;
import com.quadetro.aris.cltech.common.ejb.databaseadministration.IDatabaseAdministration;
import com.quadetro.aris.cltech.common.ejb.sessionadministration.VSession;

import java.rmi.RemoteException;

public interface ISiteAdmin extends IService, IDatabaseAdministration, IConfigurationAdministration, IAdminUserAdministration
{
	public boolean sendEmail( String smtpServer, VEmailInfo emailInfo ) throws RemoteException ;

	public VFileInfo[] getFileInfos( String serverName ) throws RemoteException ;

	/**
	 * The result is a StubHolder, a key plus a remote stub, not the file contents.
	 */
	public StubHolder downloadSystemFile( String serverName, VFileInfo fileInfo ) throws RemoteException ;

	public VSystemState[] getSystemState( String serverName ) throws RemoteException ;

	public VSession[] getSessions( String serverName, VServiceInfo service ) throws exServerNotExists, exServiceNotExists, exWrongServiceType, RemoteException ;

	/**
	 * The session is picked by its long key within the given service on the given server.
	 */
	public void killSession( String serverName, VServiceInfo service, long sessionKey ) throws exServerNotExists, exServiceNotExists, exWrongServiceType, exCannotKillOwnSession, RemoteException ;
	
	/**
	 * Also returns a StubHolder, and unlike the calls above it does not declare exServerNotExists.
	 */
	public StubHolder getBaseService( String serverName, eServiceType serviceType ) throws exServiceNotExists, RemoteException ;

	public eServiceState getServiceState( String serverName, VServiceInfo service ) throws exServerNotExists, exServiceNotExists, RemoteException ;
}
