/*
 * Supplies the public naming-service location, read once from server configuration when the class
 * is initialized. AServerDispatcher looks up its control interface through this LOCATION; the
 * other services use the private one.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.properties.AServerBundle;

public class APublicNameService extends ANameService {

    public final static String LOCATION;

    static {
        LOCATION = AArisServerCfgReader.theInstance().getPublicNameService();
    }

    public APublicNameService() {
        super();
    }

    public String getLocation() {
        return (LOCATION);
    }

    public eServiceType getType() {
        return (eServiceType.ARIS_PUBLIC_NAMESERVICE);
    }

    public String getName() {
        return AServerBundle.getARISPublicNameService();
    }
}
