/*
 * Dispatches client events to the event handler of each component the container's component
 * controller lists. It skips components whose ids are suspended, and skips every component after
 * destroy. Plain events reach all handlers, then the GUI bar actions are refreshed. A vetoable
 * event stops at the first handler that disallows it, and a non-empty reject reason is shown in a
 * dialog. Mouse popup triggers are not dispatched; plain ones open the popup menu instead. The
 * dispatch, suspend and activate methods all synchronize on this controller.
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

/**
 * Implementation of the Interface IEventController as
 * default implementation
 */
public class AEventController implements IEventController {

    /**
     * The container for whom we create this controller
     */
    protected IClientContainer m_container;

    /**
     * Ids whose handlers are skipped. Adding an id twice or removing an absent one has no effect.
     */
    private Set<Integer> m_suspendedComponents = new HashSet<Integer>();

    private boolean m_isDestroyed;

    public AEventController(IClientContainer container) {
        m_container = container;
    }

    public synchronized void sendEvent(IClientEvent event) {

        if (isPopupTrigger(event)) {
            m_container.getGuiAccessController().createPopupMenu(event);
        } else {
            IComponentController componentController = m_container
                    .getComponentController();

            // With no component controller yet there are no handlers, and the GUI bar actions are
            // not updated either.
            if (componentController == null) {
                return;
            }

            IClientComponent[] components = componentController
                    .getClientComponents();

            for (int i = 0; i < components.length; i++) {
                // Each handler runs in its own try, so an exception from one is logged and the
                // remaining components still receive the event.
                try {
                    if (!m_isDestroyed) {
                        if (!m_suspendedComponents.contains(components[i]
                                .getComponentId())) {
                            IEventHandler eventHandler = components[i]
                                    .getEventHandler();
                            if (eventHandler != null) {
                                eventHandler.processEvent(event);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ADebug.printStackTrace(ex);
                }
            }// for

            // Action states are updated only after all handlers have seen the event. A failure
            // here is printed rather than thrown to the caller.
            try {
                m_container.getGuiAccessController().updateGuiBarActions(event);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }// end: sendEvent

    public synchronized boolean sendEvent(IVetoableClientEvent event) {
        // A vetoable popup trigger is neither dispatched nor turned into a popup menu, and it is
        // reported as allowed.
        if (!isPopupTrigger(event)) {

            IComponentController componentController = m_container
                    .getComponentController();

            // With no component controller yet, no handler can veto, so the event is allowed.
            if (componentController == null) {
                return true;
            }

            IClientComponent[] components = componentController
                    .getClientComponents();
            // Unlike the plain variant, handler exceptions are not caught here and propagate to
            // the caller.
            for (int i = 0; i < components.length; i++) {
                if (!m_isDestroyed) {
                    if (!m_suspendedComponents.contains(new Integer(
                            components[i].getComponentId()))) {
                        IEventHandler eventHandler = components[i]
                                .getEventHandler();
                        if (eventHandler != null) {
                            eventHandler.processEvent(event);
                            // The first veto ends the loop, so later components never see the
                            // event. With three components and a veto from the second, the third
                            // is skipped and false is returned.
                            if (!event.isAllowed()) {
                                // The dialog appears only for a non-empty reason; a veto with a
                                // null or empty reason returns false without a message.
                                if (event.getRejectReason() != null
                                        && event.getRejectReason().length() > 0) {
                                    AMessageDialog
                                            .showInformation(
                                                    m_container.getParentFrame(),
                                                    event.getRejectReason(),
                                                    getContainerBundle()
                                                            .getString(
                                                                    "ID_CLIENT_EVENT_ERROR_MESSAGE.DBT"));
                                }
                                return false;
                            }
                        }
                    }
                }
            }

        }

        return true;
    }// end: sendEvent

    private IResourceBundle getContainerBundle() {
        return AContainerBundle.getBundle(m_container.getLocaleController()
                .getInterfaceLocale());
    }

    public synchronized void suspendComponentEventHandler(int id) {
        // The int id is boxed to an Integer, matching the boxed component ids the dispatch loops
        // look up.
        m_suspendedComponents.add(id);
    }

    public synchronized void activateComponentEventHandler(int id) {
        // Set.remove takes an Object, so the boxed id is removed by value, never treated as an
        // index.
        m_suspendedComponents.remove(id);
    }

    public void destroy() {
        // Only sets the flag; components stay listed, and both dispatch methods skip them from
        // then on.
        m_isDestroyed = true;
    }

    private static boolean isPopupTrigger(IClientEvent event) {
        // Only AWT mouse events can be popup triggers. Any other wrapped event, or a null one,
        // yields false.
        return (event.getEvent() instanceof MouseEvent)
                && ((MouseEvent) event.getEvent()).isPopupTrigger();
    }

}// end: AEventController
