/*
 * Runs the license service through the common launchable base, with its display name taken from
 * the server bundle's license service entry.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.aris.server.services.licenseservice.ALicenseService;

public class ALicenseServiceLauncher extends AArisLaunchable {

    public ALicenseServiceLauncher() {
        super(new ALicenseService());
    }

    public String getName() {
        return AServerBundle.getARISLicenseService();
    }
}
