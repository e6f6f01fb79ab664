/*
 * Execution exception whose message names the given id and the missing key value.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.exception;

public class AConfigurationException extends AExecutionException {

	private static final long serialVersionUID = 1L;

	public AConfigurationException(String id, String mkey) {
		super(id, "missing config value for ID '" + id + "'; missing key-value is '" 
				+ mkey + "'");
	}
}
