package com.quadetro.aris.server.services.arisserverdispatcher;

import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherBI;
import com.quadetro.aris.server.common.launch.IArisServerComponent;
import com.quadetro.aris.server.plugins.core.IServerPlugin;

/**
 * Server plugin interface of the ARIS server dispatcher.
 */
public interface IArisServerDispatcher
extends IArisServerDispatcherBI, IArisServerComponent, IServerPlugin
{
    // no extra method is provided.
}
