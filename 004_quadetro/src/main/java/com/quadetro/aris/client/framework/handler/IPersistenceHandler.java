/*
 * Declares one hook that starts checkpointing against the given server context.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public interface IPersistenceHandler extends IFrameworkHandler
{
    public void startCheckPointing(IServerContext serverContext);
}
