/*
 * Static factory for client events: each overload fills in defaults and ends in an AClientEvent or
 * AVetoableClientEvent constructor. A missing source event becomes the shared NULL_EVENT, a
 * missing selection the shared empty NULL_SELECTION array, and missing arguments become null,
 * which AClientEvent turns into an empty AClientEventArguments. Overloads taking an
 * IClientComponent read its component id, so that component must not be null.
 */
package com.quadetro.aris.client.framework.events;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.implementation.AClientEvent;
import com.quadetro.aris.client.framework.events.implementation.AVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.AWTEvent;
import java.util.EventObject;

public class AClientEventFactory {

    /**
     * One placeholder EventObject, whose source is the string "NULL_EVENT", shared by every event
     * created without an AWT or other source event.
     */
    private static final EventObject NULL_EVENT = new EventObject("NULL_EVENT");

    /**
     * Zero-length array shared by events created without a selection; it has no slots, so nothing
     * written through it can reach other events.
     */
    private static final INodeId[] NULL_SELECTION = new INodeId[0];

    public static IClientEvent createEvent(EventObject p_event, int id, int sourceCompId, INodeId nodes[],
            IClientEventArguments p_arguments) {
        return new AClientEvent(p_event, id, sourceCompId, nodes, p_arguments);
    }

    public static IClientEvent createEvent(int id, int sourceCompId, INodeId nodes[],
            IClientEventArguments p_arguments) {
        return createEvent(NULL_EVENT, id, sourceCompId, nodes, p_arguments);
    }

    public static IClientEvent createEvent(EventObject p_event, int id, int sourceCompId, INodeId nodes[]) {
        return createEvent(p_event, id, sourceCompId, nodes, null);
    }

    public static IClientEvent createEvent(EventObject p_event, int id, int sourceCompId) {
        return createEvent(p_event, id, sourceCompId, NULL_SELECTION);
    }

    /**
     * The AWT event's own getID() becomes the event id and the int argument becomes the source
     * component id, with an empty selection; p_event must not be null.
     */
    public static IClientEvent createEvent(AWTEvent p_event, int id) {
        return createEvent(p_event, p_event.getID(), id, NULL_SELECTION);
    }

    /**
     * Same id mapping as the overload above, but with the given nodes and no arguments.
     */
    public static IClientEvent createEvent(AWTEvent p_event, int id, INodeId nodes[]) {
        return new AClientEvent(p_event, p_event.getID(), id, nodes, null);
    }

    public static IClientEvent createEvent(int eventId, IClientComponent componentEnv, INodeId nodes[]) {
        return new AClientEvent(NULL_EVENT, eventId, componentEnv.getComponentId(), nodes, null);
    }

    public static IClientEvent createEvent(int eventId, IClientComponent componentEnv, INodeId nodes[],
            IClientEventArguments arguments) {
        return new AClientEvent(NULL_EVENT, eventId, componentEnv.getComponentId(), nodes, arguments);
    }

    public static IClientEvent createEvent(int eventId, int componentId, INodeId nodes[]) {
        return new AClientEvent(NULL_EVENT, eventId, componentId, nodes, null);
    }

    public static IVetoableClientEvent createVetoableEvent(int eventId, IClientComponent componentEnv, INodeId nodeIds[]) {
        return createVetoableEvent(eventId, componentEnv.getComponentId(), nodeIds);
    }

    public static IVetoableClientEvent createVetoableEvent(int eventId, int componentId, INodeId nodeIds[]) {
        return createVetoableEvent(eventId, componentId, nodeIds, null);
    }

    public static IVetoableClientEvent createVetoableEvent(int eventId, int componentId, INodeId nodeIds[],
            IClientEventArguments arguments) {
        return new AVetoableClientEvent(NULL_EVENT, eventId, componentId, nodeIds, arguments);
    }

    public static IClientEvent createEvent(int id, IClientComponent componentEnv) {
        return createEvent(id, componentEnv, NULL_SELECTION);
    }
}
