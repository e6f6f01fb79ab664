/*
 * Connection details of a server: version, name, port and IP address.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface IServerInformation {

	public String getVersion();
	
	public String getName();
	
	public int getPort();
	
	public String getIPAddress();
}
