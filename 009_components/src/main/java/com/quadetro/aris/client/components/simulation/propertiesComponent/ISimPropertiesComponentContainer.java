/*
 * Extends the client component container contract with access to the locale resource bundle.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.framework.components.IClientComponentContainer;
import com.quadetro.utils.resource.IResourceBundle;

public interface ISimPropertiesComponentContainer 
extends IClientComponentContainer
{
	
	public IResourceBundle getBundle(); 
	
}
