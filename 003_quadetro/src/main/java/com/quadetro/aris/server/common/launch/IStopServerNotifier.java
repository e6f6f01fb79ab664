/*
 * Callback with one method, stopServer, reachable through ARuntimeConfiguration.getStopNotifier.
 */
package com.quadetro.aris.server.common.launch;

public interface IStopServerNotifier {

	public  void stopServer(); 
}
