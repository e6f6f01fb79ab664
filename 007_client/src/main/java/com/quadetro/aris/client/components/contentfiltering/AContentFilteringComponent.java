/*
 * Registers the content filtering client component with its container. It declares a fixed
 * component id, the standard server mode only, the content filtering server proxy, no system
 * filters or help sets, and a debug id. The resource bundle is loaded lazily on the first
 * getBundle call, using the container's interface locale at that moment, and is cached for every
 * later call.
 */
package com.quadetro.aris.client.components.contentfiltering;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.contentfiltering.properties.AContentFilteringBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Content Filtering Component
 */
public class AContentFilteringComponent extends AClientComponent implements IHasDebugId, IComponentProfile
{
	private IResourceBundle	m_bundle;

	public AContentFilteringComponent(IClientContainer container)
	{
		super(container);
	}

	
	public int getComponentId()
	{
		return 170;
	}

	
	public INodeId[] getSystemFilters()
	{
		return new INodeId[]{};
	}

	
	public AServerMode[] getServerModes()
	{
		return new AServerMode[]{AServerMode.STANDARD};
	}

	
	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[0];
	}

	
	public AServerProxyType[] getUsedServerProxys()
	{
		return new AServerProxyType[]{AServerProxyType.CONTENTFILTERING};
	}
	
	
	public String getDebugId()
	{
		return "ContentFiltering";
	}

	public IResourceBundle getBundle() {
		ensureBundleLoaded();
		return m_bundle;
	}


	private void ensureBundleLoaded() {
		// Once m_bundle is non-null it is never reloaded, so a later change of interface locale
		// does not change the texts this component hands out.
		if (m_bundle == null) {
			m_bundle = AContentFilteringBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
		}
	}

}
