/*
 * Monitors the event service by asking the servant locator whether the configured location
 * responds. The location is read from server configuration once, when the class is initialized. A
 * suspended service is reported down, and any exception from the probe is logged and reported as
 * down. killServer always returns false without acting.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.eServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.properties.AServerBundle;

public class AEventService extends AArisService {

    private final static String LOCATION;

    public static final String LAUNCHER_CLASSNAME = "com.quadetro.aris.server.launcher.AEventServiceLauncher";
    
    static {
        LOCATION = AArisServerCfgReader.theInstance().getEventServiceLocation();
    }

    public eServiceType getType() 
    {
        return (eServiceType.ARIS_EVENT_SERVICE);
    }

    public boolean isAlive() {
        if (isState(eServiceState.SUSPENDED)) {
            return false;
        }
        
        try {
            return AServantLocator.isAlive(LOCATION);
        }
        catch (Exception ex) {
            AUtils.logException(ex);
            return false;
        }
    }

    public synchronized boolean killServer() {
        return false;
    }

    @Override
    public String getName() {
        return AServerBundle.getARISEventService();
    }
}
