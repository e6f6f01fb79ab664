/*
 * Defines a component the server starts and stops: startup takes a name, properties and a stop
 * notifier and can fail fatally, shutdown releases it, and name and version describe it.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.server.common.launch.AFatalLaunchableInitException;
import com.quadetro.aris.server.common.launch.IStopServerNotifier;

import java.util.Properties;

public interface IArisLaunchable {
    /**
     * Inits service.
     * @throws AFatalLaunchableInitException
     */
    void startup(String web, Properties webServiceProps, IStopServerNotifier stopServerNotifier) throws AFatalLaunchableInitException;

    void shutdown();

    String getName();
    String getVersion();
}
