/*
 * Creates the element locator for the WSDL import, returning an ArisElementLocatorImpl bound to
 * the given environment.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator;

import com.quadetro.aris.server.bl.logic.wsdlimport.logic.EnvironmentBase;

public final class ArisElementLocatorFactory {

	/** Creates new instance of ArisElementLocator implementation */
	public static ArisElementLocator createElementLocator(EnvironmentBase environment) {
		return new ArisElementLocatorImpl(environment);
	}
}
