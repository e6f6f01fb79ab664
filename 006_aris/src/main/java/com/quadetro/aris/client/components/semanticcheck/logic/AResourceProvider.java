/*
 * Gives the semantic-check handlers one shared access point to the client component it wraps: its
 * container, its parent frame, its interface locale, the semantic-check resource bundle for that
 * locale, and event dispatch. Each lookup goes through the wrapped component at call time, so the
 * locale is read again on every getBundle call rather than stored.
 */
package com.quadetro.aris.client.components.semanticcheck.logic;

import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.properties.ASemCheckBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

public class AResourceProvider implements IBaseResourceProvider
{
	/**
	 * Set once in the constructor and read by every other method, so it must not be null.
	 */
	private IClientComponent m_iClientComponent;

	public AResourceProvider(IClientComponent iClientComponent)
	{
		m_iClientComponent = iClientComponent;
	}

	@Override
	public IResourceBundle getBundle()
	{
		return ASemCheckBundle.getBundle(getInterfaceLocale());
	}
	
	public IClientComponent getIClientComponent() 
	{
		return m_iClientComponent;
	}

	public IClientContainer getIContainer()
	{
		return m_iClientComponent.getContainer();
	}

	public Locale getInterfaceLocale()
	{
		return m_iClientComponent.getContainer().getLocaleController().getInterfaceLocale();
	}

	public Frame getParentFrame()
	{
		return m_iClientComponent.getParentFrame();
	}
	
	public void sendEvent(int type, INodeId[] nodeIds)
	{
		// A null array is replaced with an empty one, so the event factory always receives an
		// array.
		if (nodeIds == null)
		{
			nodeIds = new INodeId[0];
		}
		// The event is built with the wrapped component as its source and handed to the
		// container's event controller.
		getIContainer().getEventController().sendEvent(AClientEventFactory.createEvent(type, m_iClientComponent, nodeIds));
	}
}
