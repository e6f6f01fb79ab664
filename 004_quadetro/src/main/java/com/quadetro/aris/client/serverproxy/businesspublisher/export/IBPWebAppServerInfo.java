/*
 * Read-only view of a web application server's address as a string.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.export;

public interface IBPWebAppServerInfo {
	public String getServerAddress();
}
