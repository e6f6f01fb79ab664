/*
 * Forwards a request to start checkpointing to each client component known to the container's
 * component controller, passing every one the same server context. Components without a
 * persistence handler are skipped. The component list is fetched on each call, so it reflects the
 * container's state at that moment.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.controller.IPersistenceController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

/**
 * Controller class for persistence related issues
 * @see IPersistenceController
 */
public class APersistenceController implements IPersistenceController
{
	private final IClientContainer m_container;

	public APersistenceController(IClientContainer a_container)
	{
		m_container = a_container;
	}

	/**
	 * Start check pointing for all components
	 * @param modelServerContext server context for check pointing
	 */
	public void startCheckPointing(IServerContext modelServerContext)
	{
		// An empty component array makes this call do nothing.
		IClientComponent[] components = getComponentController().getClientComponents();
		for (int n = 0; n < components.length; n++)
		{
			if (components[n].getPersistenceHandler() != null)
			{
				components[n].getPersistenceHandler().startCheckPointing(modelServerContext);
			}
		}
	}
	
	private IComponentController getComponentController()
	{
		return m_container.getComponentController();
	}
}
