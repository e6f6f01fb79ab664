/*
 * Gives access to the client container and a resource bundle; IScriptActionHandler extends it.
 */
package com.quadetro.aris.client.components.scripteditor.actions;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

public interface IResourceProvider
{
	public IClientContainer getIContainer();
	
	public IResourceBundle getBundle();
}
