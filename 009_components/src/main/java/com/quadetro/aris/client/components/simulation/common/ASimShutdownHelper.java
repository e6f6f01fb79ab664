package com.quadetro.aris.client.components.simulation.common;

public class ASimShutdownHelper {
	/**
	 * Shuts down the base data provider proxy and the base control provider proxy 
	 */
	public static void terminateProxyBaseProviders() {		    	
		// The data provider proxy is terminated before the control provider proxy.
		ASimBaseDataProvider.terminateProxy();
		ASimBaseControlProvider.terminateProxy();
	}

}
