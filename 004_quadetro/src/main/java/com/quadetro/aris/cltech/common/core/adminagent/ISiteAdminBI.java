/*
 * Site-wide administration contract that combines IServiceBI with database, configuration and
 * admin-user administration. It adds sending email, listing and downloading system files, and
 * reading system state. Services are addressed by a VServiceInfo, a server and service ID pair, to
 * read their state and to list or kill their sessions. A base service is looked up by eServiceType
 * rather than by ID.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationBI;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.configurationadministration.IConfigurationAdministrationBI;
import com.quadetro.aris.cltech.common.core.databaseadministration.IDatabaseAdministrationBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.sessionadministration.VSession;

public interface ISiteAdminBI extends IServiceBI, IDatabaseAdministrationBI, IConfigurationAdministrationBI, IAdminUserAdministrationBI
{
	public abstract boolean sendEmail(VEmailInfo vemailinfo);
	public abstract VFileInfo[] getFileInfos();
	public abstract IFileTransferBI downloadSystemFile(VFileInfo vfileinfo);
	/**
	 * Unlike IAgentServiceBI.getSystemState, which returns a single VSystemState, this returns an
	 * array of them.
	 */
	public abstract VSystemState[] getSystemState();
	public abstract VSession[] getSessions(VServiceInfo vserviceinfo) throws exServerNotExists, exServiceNotExists, exWrongServiceType;
	/**
	 * The long names the session to kill. exCannotKillOwnSession is declared alongside the lookup
	 * exceptions.
	 */
	public abstract void killSession(VServiceInfo vserviceinfo, long l) throws exServerNotExists, exServiceNotExists, exWrongServiceType, exCannotKillOwnSession;
	public abstract IBaseServiceBI getBaseService(eServiceType eservicetype) throws exServiceNotExists;
	public abstract eServiceState getServiceState(VServiceInfo vserviceinfo) throws exServerNotExists, exServiceNotExists;
}
