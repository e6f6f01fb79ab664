/*
 * Checks the three admin passwords and lists databases on a connected server, then releases the
 * session. Each call may throw the converter API exception.
 */
package com.quadetro.aris.client.components.converter.dma;

import com.quadetro.aris.client.components.converter.AConvAPIException;

public interface IServerDataChecker extends IServerConnect {

	public boolean checkDBAdminPassword(String sPassword) throws AConvAPIException;	
		
	public boolean checkConfigAdminPassword(String sPassword) throws AConvAPIException;
	
	public boolean checkScriptAdminPassword(String sPassword) throws AConvAPIException;
	
	public String[] getDatabases() throws AConvAPIException;
		
	public void releaseSession() throws AConvAPIException;
}
