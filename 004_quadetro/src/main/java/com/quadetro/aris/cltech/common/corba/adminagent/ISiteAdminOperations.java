package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministrationOperations;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;
import com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministrationOperations;
import com.quadetro.aris.cltech.common.corba.databaseadministration.IDatabaseAdministrationOperations;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSession;

/**
 * Operations of the site-level admin agent, grouped as integration, file, support and control
 * services, plus the inherited database, configuration and admin user administration operations.
 * Session ids passed to killSession are 64-bit longs, the same type as ISessionOperations.getID().
 * getSessions and killSession check the server, the service and the service type, so any of those
 * three exceptions can come from either call. getBaseService, by contrast, only reports a service
 * that does not exist.
 */
public interface ISiteAdminOperations extends IServiceOperations, IDatabaseAdministrationOperations, IConfigurationAdministrationOperations, IAdminUserAdministrationOperations
{
	// --------------------------------------------------------------------------
	// Integration Service
	// --------------------------------------------------------------------------

	/**
	 * Send an e-mail
	 *
	 * @param that - the e-mail informations.
	 */
	public boolean sendEmail(VEmailInfo that);

	// --------------------------------------------------------------------------
	// File Service
	// --------------------------------------------------------------------------

	/**
	 * Get information about all available server system files.
	 *
	 * @return an array of system files
	 */
	public VFileInfo[] getFileInfos();

	/**
	 * Download a system file.
	 *
	 * @param that - the file info.
	 * @return a file transfer for download.
	 */
	public IFileTransfer downloadSystemFile(VFileInfo that);

	// --------------------------------------------------------------------------
	// Support Service
	// --------------------------------------------------------------------------

	/**
	 * Get the system state.
	 *
	 * @return the system state.
	 */
	public VSystemState[] getSystemState();

	/**
	 * Get the sessions of a service.
	 *
	 * @param that - the service informations.
	 * @return the service sessions.
	 * @throws exServerNotExists - if the server does not exists.
	 * @throws exServiceNotExists - if the service does not exists.
	 * @throws exWrongServiceType - if the desired service is not an api service.
	 */
	public VSession[] getSessions(VServiceInfo that) throws exServerNotExists, exServiceNotExists, exWrongServiceType;

	/**
	 * Kills a session.
	 *
	 * @param that - the service informations
	 * @param id - the session id
	 * @throws exServerNotExists - if the server does not exists.
	 * @throws exServiceNotExists - if the service does not exists.
	 * @throws exWrongServiceType - if the desired service is not an api service.
	 * @throws exCannotKillOwnSession - you can not kill your own session.
	 */
	public void killSession(VServiceInfo that, long id) throws exServerNotExists, exServiceNotExists, exWrongServiceType, exCannotKillOwnSession;

	// --------------------------------------------------------------------------
	// Control Service
	// --------------------------------------------------------------------------

	/**
	 * Gets the base service for the given service type.
	 *
	 * @param serviceType the desired service type
	 * @throws exServiceNotExists - if a none started service should be connected.
	 * @return the base service reference.
	 */
	public IBaseService getBaseService(eServiceType serviceType) throws exServiceNotExists;

	/**
	 * Gets the current service state for the given service info.
	 *
	 * @param that - the service informations
	 * @throws exServerNotExists - if the server does not exists.
	 * @throws exServiceNotExists - if the service does not exists.
	 * @return the current service state.
	 */
	public eServiceState getServiceState(VServiceInfo that) throws exServerNotExists, exServiceNotExists;

}
