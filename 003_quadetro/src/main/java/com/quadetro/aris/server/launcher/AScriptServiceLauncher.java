/*
 * Runs the script service through the common launchable base, with its display name taken from the
 * server bundle's script service entry.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.aris.server.services.rpts.AScriptService;

public class AScriptServiceLauncher extends AArisLaunchable {

    public AScriptServiceLauncher() {
        super(new AScriptService());
    }

    public String getName() {
        return AServerBundle.getARISScriptService();
    }
}
