/*
 * Holds the client component, resource bundle and user config for the MT designer and hands them
 * to callers. It sends client events through the container's event controller, and it passes
 * incoming events on to the handlers registered on it. processEvent walks an array copy of the
 * handler list, so a handler may add or remove handlers during delivery without disturbing that
 * loop.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.common;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerUserConfig;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

/**
 *  Übernimmt die benötigten Parameter aus der Clientkomponente und verteilt Events an die registrierten Handler
*/
public class AMTDesignerActionHandler implements IEventHandler
{	
	/**
	 * Registered handlers in insertion order; addEventHandler and removeEventHandler keep this
	 * list free of null and of duplicates by equals.
	 */
	private final List<IEventHandler> m_eventHandlers;
	private IClientComponent m_ClientComponent;
	private IResourceBundle m_resource;
	private AMTDesignerUserConfig m_UserConfig;
	
	
	/*********************************************
	 ************** Initialisierung & Allg. ******
	 *********************************************/
	public AMTDesignerActionHandler( IClientComponent clientComponent, IResourceBundle resource, AMTDesignerUserConfig userConfig )
	{
		this.m_ClientComponent = clientComponent;
		this.m_resource = resource;
		this.m_UserConfig = userConfig;
		m_eventHandlers = new ArrayList<IEventHandler>();
	}
		
	public IResourceBundle getBundle()
	{
		return m_resource;
	}

	public Frame getParentFrame()
	{
		return this.m_ClientComponent.getParentFrame();
	}

	public IClientContainer getContainer()
	{
		return this.m_ClientComponent.getContainer();
	}

	public IClientComponent getComponent()
	{
		return m_ClientComponent;
	}

	public void sendEvent( int eventId, INodeId[] nodeIds )
	{
		// A null id array is replaced by an empty one, so the event factory always receives an
		// array.
		if (nodeIds == null) {		
			nodeIds = new INodeId[0];
		}
		IEventController eventController = getContainer().getEventController();
		// If the container has no event controller, the event is dropped without notice.
		if (eventController != null) {		
			IClientEvent event = AClientEventFactory.createEvent( eventId, this.m_ClientComponent, nodeIds );
			eventController.sendEvent( event );
		}
    }

	public boolean isActive()
	{
		return this.m_ClientComponent.getComponentStateHandler().isInForeground();
	}

	public void addEventHandler( IEventHandler handler )
	{                   
        if( handler != null && !m_eventHandlers.contains( handler ) )
        {
            m_eventHandlers.add( handler );
        }
	}

	public void removeEventHandler( IEventHandler handler )
	{                   
        if( handler != null && m_eventHandlers.contains( handler ) )
        {
            m_eventHandlers.remove( handler );
        }
	}
	
	public void processEvent(IClientEvent event)
	{
		// The list is copied to an array first. A handler that registers or removes handlers while
		// processing changes the list, not this loop, and the change takes effect from the next
		// event.
		IEventHandler[] handlers = m_eventHandlers.toArray(new IEventHandler[m_eventHandlers.size()]);

        for( int i = 0; i < handlers.length; i++ )
        {
            handlers[i].processEvent( event );
        }
	}
	
	public AMTDesignerUserConfig getUserConfig() {
		return m_UserConfig;
	}

	public boolean isModuleActive()
	{
		// True only when a component is set and the container's selected module type equals
		// MODELTRANSFORMATION.
		return (m_ClientComponent != null && this.m_ClientComponent.getContainer().getModuleController().getTypeOfSelectedModule().equals(AModuleType.MODELTRANSFORMATION));
	}

}
