/*
 * Represents the lock service. Its control interface is found by a fixed-name lookup in the
 * private naming service at APrivateNameService.LOCATION and narrowed to IBaseServiceBI. Any
 * lookup error propagates out of getBaseService, and the display name comes from the server
 * resource bundle.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHelper;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.server.common.properties.AServerBundle;

public class ALockService extends AArisService {

    public static final String LAUNCHER_CLASSNAME = "com.quadetro.aris.server.launcher.ARemoteLockServiceLaunchable";

    public ALockService() {
        super();
    }

    public eServiceType getType() {
        return (eServiceType.ARIS_LOCK_SERVICE);
    }

    public IBaseServiceBI getBaseService() throws Exception {
        return IBaseServiceHelper.narrow(ANamingClientFactory
            .createNaming(APrivateNameService.LOCATION).lookup(
                                                               "QuadeTro.ARIS71.Site.LockServiceArisServer"));
    }

    public String getName() {
        return AServerBundle.getARISLockservice();
    }

}
