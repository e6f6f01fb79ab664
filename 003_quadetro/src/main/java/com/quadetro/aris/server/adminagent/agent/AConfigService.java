/*
 * Config service entry: it has a fixed config service type and a name from the server bundle, and
 * it finds its base service by name through the private naming service.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceHelper;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.server.common.properties.AServerBundle;

public class AConfigService
        extends AArisService
{
    public static final String LAUNCHER_CLASSNAME = "com.quadetro.aris.server.launcher.ASysConfigServiceLauncher";

    public AConfigService()
    {
    }

    public eServiceType getType()
    {
        return eServiceType.ARIS_CONFIG_SERVICE;
    }

    public String getName()
    {
        return AServerBundle.getARISConfigservice();
    }

    /**
     * Each call makes a fresh naming lookup; AArisService.isAlive caches the resulting reference,
     * so later probes can skip this lookup.
     */
    public IBaseServiceBI getBaseService() throws Exception
    {
        return IBaseServiceHelper.narrow(
                ANamingClientFactory.createNaming(
                        APrivateNameService.LOCATION)
                .lookup("QuadeTro.ARIS71.Site.ConfigService"));
    }
}
