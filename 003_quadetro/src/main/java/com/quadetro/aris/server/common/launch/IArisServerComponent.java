/*
 * Lifecycle contract in which components start up and shut down with the shared runtime
 * configuration.
 */
package com.quadetro.aris.server.common.launch;

public interface IArisServerComponent {

	public  void startup(ARuntimeConfiguration aRuntimeConfig);
	public  void shutdown(ARuntimeConfiguration aRuntimeConfig);
	

}
