/*
 * Creates the engine for a component. Each call returns a new GUI-confirming implementation behind
 * the engine interface.
 */
package com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.impl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOASoftwareServiceStatusToggleEngine;
import com.quadetro.aris.client.framework.components.IClientComponent;

public class SoftwareServiceStatusToggleFactory {

	public static ASOASoftwareServiceStatusToggleEngine getToggleEngine(IClientComponent component) {
		return new ASOASoftwareServiceStatusToggleEngineImpl(component);
	}
}
