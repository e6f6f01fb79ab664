/*
 * Exposes two caches, processes keyed by server context and process versions keyed by process,
 * plus a call that loads processes and versions for one server context.
 */
package com.quadetro.aris.client.components.agebase.common.communication;

import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.tree.ACacheEntry;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public interface IProcessCacheControllerReference {

    public ACacheEntry<IServerContext, AProcess> getProcessCache();

    public ACacheEntry<AProcess, AProcessVersion> getProcessVersionCache();

    public void loadProcessAndVersionMap(IServerContext serverContext);
}
