package com.quadetro.aris.server.services.rpts.converter;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

/**
 * Interface for the component, which holds the ARIS environment.
 */
public interface IEnvironmentHandler extends IServerPlugin {

    /**
     * Checks if ARIS environment is created
     */
    public boolean getArisEnvironment();
}
