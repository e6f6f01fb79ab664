/*
 * Declares a container controller whose only extra operation starts checkpointing against a given
 * server context.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public interface IPersistenceController extends IContainerController
{
   public void startCheckPointing(IServerContext context);
}
