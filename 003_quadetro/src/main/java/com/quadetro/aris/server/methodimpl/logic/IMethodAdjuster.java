package com.quadetro.aris.server.methodimpl.logic;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

import java.util.Collection;

/**
 * Server plugin hook; implementations append their own markers to the collection they are given.
 */
public interface IMethodAdjuster extends IServerPlugin {
    /**
     * Adds additional markers to the list of method markers.
     */
    void addAdditionalMethodMarkers( Collection<String> markers );
}
