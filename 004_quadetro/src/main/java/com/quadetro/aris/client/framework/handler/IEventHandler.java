/*
 * Declares a single callback through which a handler processes one client event.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.framework.events.IClientEvent;

public interface IEventHandler extends IFrameworkHandler
{
    public void processEvent(IClientEvent processableEvent);
}
