/*
 * Base for naming-service monitors. isAlive builds a naming client for the location a subclass
 * supplies through getLocation and reports that client's own liveness. A suspended state, a null
 * client, or any exception from creating or asking the client counts as down, and the exception is
 * logged. killServer always returns false.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.eServiceState;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.server.adminagent.common.AUtils;

public abstract class ANameService extends AArisService {
    
    public static final String LAUNCHER_CLASSNAME = "com.quadetro.aris.server.launcher.ANameServiceLauncher";

    ANameService() {
    }

    public boolean isAlive() {
        if (isState(eServiceState.SUSPENDED)) {
            return false;
        }

        INamingClient naming = null;
        
        try {
            naming = ANamingClientFactory.createNaming(getLocation());
            if (naming == null )
                return false;

            return naming.isAlive();
        }
        catch (Exception ex) {
            AUtils.logException(ex);
            return false;
        }
    }

    public synchronized boolean killServer() {
        return false;
    }
    
    protected abstract String getLocation();    
}
