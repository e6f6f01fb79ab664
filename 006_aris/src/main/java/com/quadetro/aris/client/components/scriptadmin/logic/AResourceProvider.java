/*
 * Gives script-admin code one access point to the owning client component: its container, frame,
 * locale, event controller, icon factory and a resource bundle chosen by interface locale. The
 * bundle and icon factory are built once in the constructor. The other getters ask the component
 * or its container on every call, so they reflect its current state.
 */
package com.quadetro.aris.client.components.scriptadmin.logic;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IToolbarIconFactory;
import com.quadetro.aris.client.components.scriptadmin.images.AScriptAdminIconFactory;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Frame;
import java.util.Locale;

public class AResourceProvider implements IResourceProvider
{
	private IResourceBundle m_resource;
	private AClientComponent m_component;
	private AScriptAdminIconFactory m_iconFactory;
  
	public AResourceProvider(final AClientComponent p_component)
	{
		// The component must be stored before the bundle is loaded, because
		// getInterfaceLocaleBundle reaches the locale controller through it.
		m_component   = p_component;
		m_resource    = getInterfaceLocaleBundle();
		m_iconFactory = new AScriptAdminIconFactory();
	}
	/**
	 * @see com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider#getBundle()
	 */
	public IResourceBundle getBundle()
	{
		return m_resource;
	}

	public Frame getParentFrame()
	{
		return m_component.getParentFrame();
	}
	/**
	 * @see com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider#getIconFactory()
	 */
	public IToolbarIconFactory getIconFactory()
	{
		return m_iconFactory;
	}
  
	public IClientContainer getIContainer()
	{
		return m_component.getContainer();
	}

  public IClientComponent getClientComponent()
  {
    return m_component;
  }

	/**
	 * @see com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider#sendEvent(int, com.quadetro.aris.client.framework.identification.INodeId[])
	 */
	public void sendEvent(final int p_eventId, INodeId[] p_arrNodeIds)
	{
		// A null array becomes an empty one, so every event is created with a non-null node list.
		if(p_arrNodeIds == null) p_arrNodeIds = new INodeId[0];

		getIContainer().getEventController().sendEvent(AClientEventFactory.createEvent(
			p_eventId, m_component, p_arrNodeIds));
	}

	public Component getDlgParentComponent()
	{
		// Resolves the AWT component behind the client component, for use as a dialog parent.
		return AArisGuiHelper.getAWTComponent(m_component);
	}
	/**
	 * @see com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider#getInterfaceLocale()
	 */
	public Locale getInterfaceLocale()
	{
		return getIContainer().getLocaleController().getInterfaceLocale();
	}

	private IResourceBundle getInterfaceLocaleBundle()
	{
		// Any exception while resolving the locale or loading the bundle yields null, so getBundle
		// can return null and callers must handle that.
		try
		{
			return AScriptAdminBundle.getBundle(
				getIContainer().getLocaleController().getInterfaceLocale());
		}
		catch(final Exception p_exception)
		{
			return null;
		}
	}
}
