/*
 * Lets each server proxy report the AServerProxyType it implements.
 */
package com.quadetro.aris.client.framework.serveraccess;

public interface IServerProxy {
	AServerProxyType getProxyType();
}
