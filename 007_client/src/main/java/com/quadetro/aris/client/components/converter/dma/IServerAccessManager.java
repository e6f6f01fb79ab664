/*
 * Hands out source and target server accessors for a given server and releases them again per
 * server. Getting and releasing come in pairs, while releaseServer takes no server argument.
 */
package com.quadetro.aris.client.components.converter.dma;

import com.quadetro.aris.client.components.converter.AConvAPIException;

public interface IServerAccessManager {

	public ISourceServerAccessor getSourceServerAccessor(IServerInformation serverInformation) throws Exception;
	
	public void releaseSourceServer(IServerInformation serverInformation) throws AConvAPIException;
	
	public ITargetServerAccessor getTargetServerAccessor(IServerInformation serverInformation) throws Exception;
	
	public void releaseTargetServer(IServerInformation serverInformation) throws AConvAPIException;
	
	public void releaseServer();	
}
