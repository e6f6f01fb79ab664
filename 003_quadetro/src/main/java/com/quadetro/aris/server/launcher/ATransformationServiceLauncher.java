/*
 * Wraps a new transformation service in the shared launchable base and reports a fixed display
 * name rather than a bundle lookup.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.server.services.transformationservice.ATransformationService;

public class ATransformationServiceLauncher extends AArisLaunchable {

    public ATransformationServiceLauncher() {
        super(new ATransformationService());
    }

    @Override
    public String getName() {
        return "ARIS Transformation Service";
    }

}
