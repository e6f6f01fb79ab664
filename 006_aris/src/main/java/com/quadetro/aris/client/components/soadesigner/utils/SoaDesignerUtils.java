/*
 * Looks up localized text resources with the container's interface locale. It returns the SOA
 * Designer bundle for a component or container, and a base explorer string for an untitled name.
 */
package com.quadetro.aris.client.components.soadesigner.utils;

import com.quadetro.aris.client.basecomponents.baseexplorer.properties.ABaseExplorerResourceBundle;
import com.quadetro.aris.client.components.soadesigner.SoaDesignerResourceBundle;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

public class SoaDesignerUtils
{
	/**
	 * Goes through the component's container, so the bundle follows the locale set there.
	 */
	public static IResourceBundle getBundle(IClientComponent comp)
	{
		IClientContainer clientContainer = comp.getContainer();
		return getBundle(clientContainer);
	}

	public static IResourceBundle getBundle(IClientContainer clientContainer)
	{
		IResourceBundle bundle = SoaDesignerResourceBundle.getBundle(clientContainer.getLocaleController().getInterfaceLocale());
		return bundle;
	}

	public static String getUntitled()
	{
		// Uses the container with index 0, not a container passed in by the caller.
		IResourceBundle bundle = ABaseExplorerResourceBundle.getBundle(AARISClientContainer.getContainer(0).getLocaleController().getInterfaceLocale());
		return bundle.getString("ID_NAME.STR");
	}
}
