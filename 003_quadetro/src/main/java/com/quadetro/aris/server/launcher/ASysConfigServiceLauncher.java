/*
 * Wraps a new system configuration service in the shared launchable base and takes its display
 * name from the server resource bundle.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.aris.server.services.sysconfigservice.ASysConfigService;

public class ASysConfigServiceLauncher extends AArisLaunchable {
    public ASysConfigServiceLauncher() {
        super(new ASysConfigService());
    }

    @Override
    public String getName() {
        return AServerBundle.getARISConfigservice();
    }
}
