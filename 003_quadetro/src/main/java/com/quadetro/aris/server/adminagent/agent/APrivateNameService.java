/*
 * Supplies the private naming-service location, read once from server configuration in the static
 * initializer. The license, lock, script and report classes use this LOCATION for their lookups,
 * so the first lookup by any of them loads it.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.properties.AServerBundle;

public class APrivateNameService extends ANameService {

    public final static String LOCATION;

    static {
        LOCATION = AArisServerCfgReader.theInstance().getPrivateNameService();
    }

    public APrivateNameService() {
        super();
    }

    public String getLocation() {
        return (LOCATION);
    }

    public eServiceType getType() {
        return (eServiceType.ARIS_PRIVATE_NAMESERVICE);
    }

    public String getName() {
        return AServerBundle.getARISPrivateNameService();
    }
}
