/*
 * Delivers client events to the event handler of each registered component, skipping components
 * whose ids are suspended and skipping all components once destroy has been called. Non-vetoable
 * events sent from a background thread are re-posted to the Swing event thread unless the
 * container is still starting. Mouse events that are popup triggers open the popup menu instead of
 * reaching the components. Vetoable events run at once on the caller's thread and stop at the
 * first handler that disallows them. The suspended-id set is changed only through synchronized
 * methods.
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

import javax.swing.SwingUtilities;

/**
 * Default implementation of the event controller.
 */
public class AEventController implements IEventController {

	/** Container reference. */
	protected IClientContainer m_container;

	/** Set of ids of all components whose event handlers are suspended. */
	private Set<Integer> m_suspendedComponents = new HashSet<Integer>();
	
	/** Local flag indicating whether the method 'destroy()' has been called */
	private boolean m_isDestroyed = false;

	/**
	 * Constructor.
	 * 
	 * @param cntr IClientContainer
	 */
	public AEventController(IClientContainer cntr) {
		m_container = cntr;
	}

	/*
	 * @see com.quadetro.aris.client.framework.controller.IEventController#sendEvent
	 * (com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	public synchronized void sendEvent(final IClientEvent p_Event) {
		if (p_Event == null) 
			return;
		// Off the Swing thread the event is queued with invokeLater and this method returns before
		// any handler has run. While the container is starting, delivery happens directly on the
		// calling thread.
		if (!SwingUtilities.isEventDispatchThread() && !m_container.isStarting()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					sendNonVetoableEvent(p_Event);
				}
			});
			return;
		}
		sendNonVetoableEvent(p_Event);
	}

	private void sendNonVetoableEvent(IClientEvent event) {
		// A popup trigger skips both the component handlers and the toolbar and menu update below.
		if (isPopupTrigger(event))
			m_container.getGuiAccessController().createPopupMenu(event);
		else {
			IComponentController componentController = m_container.getComponentController();
			// With no component controller nothing is delivered, and the bars are not updated
			// either.
			if (componentController == null) 
				return;
	
			// send event to all components
			IClientComponent[] components = componentController.getClientComponents();
			for (IClientComponent component : components) {
				try {
					// The destroyed flag is read for each component, so a destroy during the loop
					// stops delivery to the components that remain. The int id is autoboxed for
					// the lookup.
					if (!m_isDestroyed && !m_suspendedComponents.contains(component.getComponentId())) {
						IEventHandler eventHandler = component.getEventHandler();
						if (eventHandler != null)
							eventHandler.processEvent(event);
					}
				} catch (Exception e) {
					// A failing handler is logged and the loop goes on, so one component's
					// exception does not keep the event from the others.
					ADebug.printStackTrace(e);
				}
			}
			// update toolbars and menubar automatically
			try {
				// Runs after every handler has seen the event, and it still runs after destroy.
				m_container.getGuiAccessController().updateGuiBarActions(event);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * @see
	 * com.quadetro.aris.client.framework.controller.IEventController#sendEvent(
	 * com.quadetro.aris.client.framework.events.IVetoableClientEvent)
	 */
	public synchronized boolean sendEvent(IVetoableClientEvent event) {
		if (event == null) {
			return false;
		}

		// A vetoable popup trigger reaches no handler, opens no popup menu and counts as allowed.
		if (!isPopupTrigger(event)) {
			// Component order decides which handler may veto first, and handlers after a veto
			// never see the event.
			for (IClientComponent component : m_container.getComponentController().getClientComponents()) {
				if (!m_isDestroyed && !m_suspendedComponents.contains(new Integer(component.getComponentId()))) {
					IEventHandler eventHandler = component.getEventHandler();
					if (eventHandler != null) {
						eventHandler.processEvent(event);
						if (!event.isAllowed()) {
							// The dialog appears only for a non-empty reason, but a rejection
							// without one still returns false.
							if (event.getRejectReason() != null && event.getRejectReason().length() > 0)
								AMessageDialog.showInformation(
									m_container.getParentFrame(),
									event.getRejectReason(),
									getContainerBundle().getString("ID_CLIENT_EVENT_ERROR_MESSAGE.DBT"));
									
							return false;
						}
					}
				}
			}
		}
			
		return true;
	}
	
	private IResourceBundle getContainerBundle() {
		// The bundle is looked up with the interface locale current at the time of the call, not
		// cached.
		return AContainerBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
	}

	/** Suspends a specified component event handler. */
	public synchronized void suspendComponentEventHandler(int componentId) {
		// Because this is a set, suspending twice and then activating once re-enables the handler.
		m_suspendedComponents.add(componentId);
	}

	/** Activates a specified component event handler. */
	public synchronized void activateComponentEventHandler(int componentId) {
		m_suspendedComponents.remove(componentId);
	}

	public void destroy() {
		// After this flag is set no component handler runs, yet popup creation and bar updates
		// continue.
		m_isDestroyed = true;
	}
	
	private static boolean isPopupTrigger(IClientEvent event) {
		// True only when the wrapped AWT event is a MouseEvent that reports a popup trigger; a
		// null wrapped event fails the instanceof check and yields false.
		return (event.getEvent() instanceof MouseEvent) && ((MouseEvent)event.getEvent()).isPopupTrigger();
	}
}
