/*
 * An IEnvironmentHandler whose getArisEnvironment answers true on every call.
 */
package com.quadetro.aris.server.services.rpts.converter;

public class AEvironmentHandler implements IEnvironmentHandler 
{
	public boolean getArisEnvironment() {
		return true;
	}
}
