package com.quadetro.aris.server.bl.logic.aris;

/**
 * default implementation of business logic manager plugin 
 */
public class ABLManagerPlugin implements IBLManagerPlugin {

	/**
	 * default does not start the components on server startup (on demand)
	 */
	@Override
	public boolean shouldStartComponentsOnStartup() {
		// Returning true makes ABLManager create every registered component during startup.
		return false;
	}

}
