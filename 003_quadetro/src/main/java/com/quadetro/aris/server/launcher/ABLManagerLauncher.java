package com.quadetro.aris.server.launcher;

import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.common.properties.AServerBundle;

/**
 * Runs the business server (ABLManager) through AArisLaunchable; its display name comes from the
 * server bundle.
 */
public class ABLManagerLauncher extends AArisLaunchable {
    public ABLManagerLauncher() {
        super(new ABLManager());
    }

    public String getName() {
        return AServerBundle.getARISBusinessServer();
    }
}
