/*
 * Contract for a server proxy that hands out the orchestration business interface to client code.
 */
package com.quadetro.aris.client.serverproxy.age.orchestration;

import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;

public interface IGEOrchestrationProxy extends IServerProxy
{
	/**
	 * In the shown implementation, this is resolved once at construction and reused.
	 */
	public IOrchestrationBI getOrchestration();
}
