package com.quadetro.aris.server.launcher;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

/**
 * A server plugin whose only setting is whether startup exceptions are forwarded.
 */
public interface IArisLauncherConfigurationPlugin extends IServerPlugin {

    /**
     * Tells whether exceptions must be forwarded during startup.
     *
     * @return true if exceptions must be forwarded on startup, false otherwise
     */
    boolean mustForwardExceptionsOnStartup();

}
