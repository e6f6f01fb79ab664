/*
 * Runs the property service servant through the common launchable base, with its display name
 * taken from the server bundle's property service entry.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.aris.server.services.propertyservice.tl.APropertyServiceServant;

public class APropertyServiceLauncher extends AArisLaunchable {

    public APropertyServiceLauncher() {
        super(new APropertyServiceServant());
    }

    public String getName() {
        return AServerBundle.getARISPropertyService();
    }
}
