/*
 * Answers the report converter's environment query with a constant false on every call.
 */
package com.quadetro.aris.server.xil.logging;

import com.quadetro.aris.server.services.rpts.converter.IEnvironmentHandler;

public class AEnvironmentHandler implements IEnvironmentHandler {
	/**
	 * This is non-ARIS environment!!
	 */
	public boolean getArisEnvironment() {
		return false;
	}
}
