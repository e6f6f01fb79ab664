package com.quadetro.aris.client.components.siteadmin.logic;

import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI;

/**
 * Abstract base class for the factories needed for logging into an admin agent.
 */
public abstract class AAdminLoginFactory {

	/**
	 * Called to create an admin agent login.
	 * @param sHost	The host where the admin agent is running.
	 * @param nPort	The port number of the admin agent's naming service.
	 * @param site The site to connect.
	 * @return IAdminAgentBI	Reference to work with the admin agent.
	 * @throws AAdminToolException
	 */
	public abstract IAdminAgentBI createAdminLogin( String sHost, int nPort, ASite site)
		throws AAdminToolException;
}
