/*
 * Read-only view of a client event: the wrapped source event, event id, source component id,
 * selected node ids and named arguments.
 */
package com.quadetro.aris.client.framework.events;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.kernel.interfaces.modules.framework.events.IEvent;

import java.util.EventObject;

public interface IClientEvent extends IEvent {

    public EventObject getEvent();

    public int getID();

    public int getSourceCompId();

    public INodeId[] getSelectedNodes();

    public IClientEventArguments getArguments();
}
