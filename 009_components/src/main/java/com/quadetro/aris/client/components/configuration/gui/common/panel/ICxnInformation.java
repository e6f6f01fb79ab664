/*
 * Read-only accessors for a connection type: client container, bundle, method, type name and base
 * type number, the source, destination and allowed model type sets, and a style provider.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Set;

public interface ICxnInformation
{

	public IClientContainer getIClientContainer();

	public IResourceBundle getBundle();

	public IMethod getMethod();

	public String getCxnTypeName();

	public int getCxnBaseTypeNum();

	public Set getSourceObjTypes();

	public Set getDestinationObjTypes();

	public Set getAllowedModelTypes();

	public IMFStyleProvider getStyleProvider();
}
