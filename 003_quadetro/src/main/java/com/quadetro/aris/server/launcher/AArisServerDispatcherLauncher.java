package com.quadetro.aris.server.launcher;

import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.aris.server.services.arisserverdispatcher.IArisServerDispatcher;

/**
 * Wraps the server dispatcher, which the plug-in manager supplies as IArisServerDispatcher; the
 * display name comes from the server resource bundle.
 */
public class AArisServerDispatcherLauncher extends AArisLaunchable {

    public AArisServerDispatcherLauncher() {
        super(AServerRuntime.theInstance().getPluginManager().getPlugin(IArisServerDispatcher.class));
    }

    public String getName() {
        return AServerBundle.getARISServerDispatcher();
    }
}
