/*
 * Dispatches client events to the event handler of each component that the container's component
 * controller lists. Components whose ids are suspended are skipped, and after destroy every
 * handler is skipped. Plain events reach all eligible handlers and then refresh the GUI bar
 * actions. Vetoable events stop at the first handler that disallows them. Popup-trigger mouse
 * events are diverted before any handler sees them. Dispatch, suspend and activate share the
 * instance lock, so the suspended set cannot change in the middle of a dispatch.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Set;

public class AEventController
implements IEventController
{

	public AEventController(IClientContainer container)
	{
		m_suspendedComponents = new HashSet();
		m_container = container;
	}

	/**
	 * An exception from one handler is printed and the loop continues, so later components still
	 * get the event. GUI bar actions are updated even when every handler was skipped, but not when
	 * there is no component controller.
	 */
	public synchronized void sendEvent(IClientEvent event)
	{
		// A popup click builds the context menu instead of reaching components, and it returns
		// before the GUI bar update.
		if(isPopupTrigger(event)) {
			m_container.getGuiAccessController().createPopupMenu(event);
			return;
		}
		IComponentController componentController = m_container.getComponentController();
		if(componentController == null) {
			return;
		}
		IClientComponent components[] = componentController.getClientComponents();
		for(int i = 0; i < components.length; i++) {
			try
			{
				// Ids are boxed to Integer so the set lookup matches the values stored by
				// suspendComponentEventHandler.
				if(!m_isDestroyed
					&& !m_suspendedComponents.contains(new Integer(components[i].getComponentId()))) {
					IEventHandler eventHandler = components[i].getEventHandler();
					if(eventHandler != null)
					{
						eventHandler.processEvent(event);
					}
				}
			}
			catch(Exception e)
			{
				ADebug.printStackTrace(e);
			}
		}

		m_container.getGuiAccessController().updateGuiBarActions(event);
	}


	/**
	 * Handler exceptions are not caught here and propagate to the caller. With three components
	 * where the second disallows the event, the third never sees it and false is returned.
	 */
	public synchronized boolean sendEvent(IVetoableClientEvent event)
	{
		if(isPopupTrigger(event)) {
			// Popup triggers count as allowed without consulting any handler.
			return true;
		}
		IComponentController componentController = m_container.getComponentController();
		// With no component controller yet, no handler can veto, so the event is allowed.
		if(componentController == null) {
			return true;
		}
		IClientComponent components[] = componentController.getClientComponents();
		for(int i = 0; i < components.length; i++) {
			if(!m_isDestroyed
					&& !m_suspendedComponents.contains(new Integer(components[i].getComponentId()))) {
				IEventHandler eventHandler = components[i].getEventHandler();
				if(eventHandler != null) {
					eventHandler.processEvent(event);
					if(!event.isAllowed()) {
						// A null or empty reject reason vetoes silently, without a dialog.
						if(event.getRejectReason() != null && event.getRejectReason().length() > 0)
						{
							AMessageDialog.showInformation(m_container.getParentFrame(), event.getRejectReason(),
									getContainerBundle().getString("ID_CLIENT_EVENT_ERROR_MESSAGE.DBT"));
						}
						return false;
					}
				}
			}
		}

		return true;
	}

	private IResourceBundle getContainerBundle() {
		return AContainerBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());

	}

	public synchronized void suspendComponentEventHandler(int componentID)
	{
		// Suspending the same id twice stores it once, so a single activate call resumes it.
		m_suspendedComponents.add(new Integer(componentID));
	}

	public synchronized void activateComponentEventHandler(int componentID)
	{
		m_suspendedComponents.remove(new Integer(componentID));
	}

	public void destroy()
	{
		// From then on plain events still open popups and update GUI bar actions, while vetoable
		// events are always allowed because no handler is asked.
		m_isDestroyed = true;
	}

	private static boolean isPopupTrigger(IClientEvent event)
	{
		// The instanceof test also makes a null wrapped event count as no popup trigger.
		return event.getEvent() instanceof MouseEvent
			   && ((MouseEvent)event.getEvent()).isPopupTrigger();
	}

	protected IClientContainer m_container;
	/**
	 * Holds the boxed ids of components whose handlers are skipped during dispatch.
	 */
	private Set m_suspendedComponents;
	private boolean m_isDestroyed;
}
