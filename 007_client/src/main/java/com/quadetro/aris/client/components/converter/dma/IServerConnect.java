/*
 * Reports and establishes a server connection; connectToServer returns whether it succeeded.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface IServerConnect {
	
	public boolean isServerConnected();
	
	public boolean connectToServer() throws Exception;
}
