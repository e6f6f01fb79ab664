/*
 * Holds the five values of a client event in final fields set once by the constructor, and the
 * getters return them unchanged. The selection array and the argument object are stored by
 * reference, so anything written into them later is seen by every reader of this event.
 */
package com.quadetro.aris.client.framework.events.implementation;

import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IClientEventArguments;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.EventObject;

public class AClientEvent implements IClientEvent {

    private final EventObject m_event;

    private final int m_eventId;

    private final INodeId[] m_selectedNodes;

    private final int m_sourceCompId;

    private final IClientEventArguments m_arguments;

    public AClientEvent(EventObject p_event, int eventId, int componentId, INodeId nodeIds[],
            IClientEventArguments p_arguments) {
        m_event = p_event;
        m_eventId = eventId;
        m_sourceCompId = componentId;
        m_selectedNodes = nodeIds;
        // Null arguments are replaced by a new empty AClientEventArguments, so getArguments never
        // returns null; the event and the node array get no such check and may stay null.
        if (p_arguments == null) {
            p_arguments = new AClientEventArguments();
        }
        m_arguments = p_arguments;
    }

    /**
     * @see com.quadetro.aris.client.framework.events.IClientEvent#getEvent()
     */
    public EventObject getEvent() {
        return m_event;
    }

    /**
     * @see com.quadetro.aris.client.framework.events.IClientEvent#getID()
     */
    public int getID() {
        return m_eventId;
    }

    /**
     * @see com.quadetro.aris.client.framework.events.IClientEvent#getSourceCompId()
     */
    public int getSourceCompId() {
        return m_sourceCompId;
    }

    /**
     * @see com.quadetro.aris.client.framework.events.IClientEvent#getSelectedNodes()
     */
    public INodeId[] getSelectedNodes() {
        return m_selectedNodes;
    }

    /**
     * @see com.quadetro.aris.client.framework.events.IClientEvent#getArguments()
     */
    public IClientEventArguments getArguments() {
        return m_arguments;
    }

}
