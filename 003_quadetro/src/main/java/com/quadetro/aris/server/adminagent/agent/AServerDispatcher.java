/*
 * Represents the server dispatcher. Unlike the other services here, it is looked up in the public
 * naming service, at APublicNameService.LOCATION, under a fixed name and narrowed to
 * IBaseServiceBI; lookup errors propagate to the caller. The display name comes from the server
 * resource bundle.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHelper;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.server.common.properties.AServerBundle;

public class AServerDispatcher extends AArisService {
    
    public static final String LAUNCHER_CLASSNAME = "com.quadetro.aris.server.launcher.AArisServerDispatcherLauncher";

    public eServiceType getType() {
        return (eServiceType.ARIS_SERVER_DISPATCHER);
    }

    public IBaseServiceBI getBaseService() throws Exception {
        return IBaseServiceHelper.narrow(ANamingClientFactory
            .createNaming(APublicNameService.LOCATION).lookup(
                                                              "QuadeTro.ARIS71.Site.ArisServerDispatcher"));

    }

    public String getName() {
        return AServerBundle.getARISServerDispatcher();
    }

}
