/*
 * Adds a veto state to a client event: it starts allowed with a null reason, and reject clears the
 * allowed flag and records the reason. Nothing sets the flag back, so once rejected the event
 * stays rejected; a later reject only replaces the reason, and a null reason still counts as a
 * rejection.
 */
package com.quadetro.aris.client.framework.events.implementation;

import com.quadetro.aris.client.framework.events.IClientEventArguments;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.EventObject;

public class AVetoableClientEvent extends AClientEvent implements IVetoableClientEvent {

    private String m_reason = null;

    private boolean m_bAllowed = true;

    public AVetoableClientEvent(EventObject p_event, int eventId, int componentId, INodeId[] nodeIds,
            IClientEventArguments arguments) {
        super(p_event, eventId, componentId, nodeIds, arguments);
    }

    /**
     * @see com.quadetro.aris.client.framework.events.IVetoableClientEvent#reject(java.lang.String)
     */
    public void reject(String reason) {
        m_reason = reason;
        m_bAllowed = false;
    }

    /**
     * @see com.quadetro.aris.client.framework.events.IVetoableClientEvent#isAllowed()
     */
    public boolean isAllowed() {
        return m_bAllowed;
    }

    /**
     * @see com.quadetro.aris.client.framework.events.IVetoableClientEvent#getRejectReason()
     */
    public String getRejectReason() {
        return m_reason;
    }

}
