/*
 * Sets up the versioning client component. It loads a resource bundle in the container's interface
 * locale, creates its profile, and registers the handlers that do its work. Two explorer event
 * handlers are grouped behind one dispatcher, which is registered alongside the macro, GUI access
 * and explorer access handlers. Most of these handlers are given the same bundle.
 */
package com.quadetro.aris.client.components.versioning;

import com.quadetro.aris.client.components.versioning.logic.AVersioningComponentProfile;
import com.quadetro.aris.client.components.versioning.logic.AVersioningEventDispatcher;
import com.quadetro.aris.client.components.versioning.logic.AVersioningGuiAccessHandler;
import com.quadetro.aris.client.components.versioning.logic.explorer.AVersioningExplorerAccessHandler;
import com.quadetro.aris.client.components.versioning.logic.handler.AVersionExplorerEventHandler;
import com.quadetro.aris.client.components.versioning.logic.handler.AVersioningProxyReorganizer;
import com.quadetro.aris.client.components.versioning.logic.macro.AVersioningMacroHandler;
import com.quadetro.aris.client.components.versioning.properties.AVersioningResourceBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

public class AVersioningComponent extends AClientComponent implements IVersioningLogger
{
	
	private final IResourceBundle m_bundle;
	private final AVersioningComponentProfile m_profile;
	
	public AVersioningComponent(IClientContainer container)
	{
		super(container);
		m_bundle = AVersioningResourceBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
		m_profile = new AVersioningComponentProfile();
		// Called last because the handlers it builds receive m_bundle and this component, so the
		// fields must already be set.
		initHandlers();
	}
	
	private void initHandlers()
	{
		// Both event handlers go through a single dispatcher, which is then registered as one
		// handler.
		AVersioningEventDispatcher dispatcher = new AVersioningEventDispatcher();
		dispatcher.addEventHandler(new AVersionExplorerEventHandler(this, m_bundle));
		dispatcher.addEventHandler(new AVersioningProxyReorganizer());

		registerHandler(dispatcher);
		registerHandler(new AVersioningMacroHandler(m_bundle));
		registerHandler(new AVersioningGuiAccessHandler(this, m_bundle));
		registerHandler(new AVersioningExplorerAccessHandler(this, m_bundle));
	}
		
	/**
	 * Fixed identifier for this component.
	 */
	public int getComponentId()
	{
		return 1003;
	}
	
	@Override
	public IComponentProfile getComponentProfile()
	{
		return m_profile;
	}
	
}
