package com.quadetro.aris.server.bl.logic.web;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.common.IBLErrorCodes;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;

/**
 * The Class AArisWebComponent.
 * 
 */
public abstract class AArisWebComponent extends AArisComponent implements IArisWebComponentBI, IBLErrorCodes {
	/**
	 * The component name is passed unchanged to AArisComponent.
	 */
	protected AArisWebComponent(String componentName) {
		super(componentName);
	}

	/**
	 * Gets the aris component.
	 * 
	 * @param componentBIName the component b i name
	 * @return the aris component
	 * @throws ServerException the server exception
	 */
	public IArisComponentBI getArisComponent(String componentBIName) throws ServerException {
		// The lookup goes through the shared ABLManager instance, so the result may be any
		// registered component, not only a web component.
		return ABLManager.theInstance().getArisComponent(componentBIName);
	}
}
