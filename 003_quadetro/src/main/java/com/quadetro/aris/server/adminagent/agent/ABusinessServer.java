/*
 * Business server entry: it finds its remote base service by asking the server dispatcher, reached
 * through the public naming service, for all listed servers and picking the first whose host
 * matches this machine. Its type is public or private depending on the configured naming location.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerHelper;
import com.quadetro.aris.cltech.common.core.arisserverdispatcher.IArisServerDispatcherHelper;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.properties.AServerBundle;

public class ABusinessServer extends AArisService
{
    public static final String LAUNCHER_CLASSNAME = "com.quadetro.aris.server.launcher.ABLManagerLauncher";
    /**
     * Naming location read once from the server configuration; is_public inspects it.
     */
    private final static String LOCATION = AArisServerCfgReader.theInstance()
                                                               .getBLManagerNameService();

    public ABusinessServer()
    {
    }

    public eServiceType getType()
    {
        if (is_public())
        {
            return eServiceType.ARIS_PUBLIC_BUSINESS_SERVER;
        }
        else
        {
            return eServiceType.ARIS_PRIVATE_BUSINESS_SERVER;
        }
    }

    /**
     * Servers that throw while being queried are skipped; if none matches, ObjectNotExistException
     * is thrown, which isAlive treats as not alive.
     */
    public IBaseServiceBI getBaseService() throws Exception
    {
        IBaseServiceBI[] srvArr = IArisServerDispatcherHelper.narrow(
                ANamingClientFactory.createNaming(
                        APublicNameService.LOCATION)
                .lookup("QuadeTro.ARIS71.Site.ArisServerDispatcher")).listArisServer();

        for (int i = 0; i < srvArr.length; i++)
        {
            try
            {
                String host = IBLManagerHelper.narrow(srvArr[i])
                                              .getLocationInfo().m_sHostname;

                // The comparison ignores case, and the remote host has its domain stripped before
                // it is compared with AUtils.HOSTNAME.
                if (AUtils.stripHostDomain(host)
                          .equalsIgnoreCase(
                        AUtils.HOSTNAME))
                {
                    return srvArr[i];
                }
            } catch(Exception e) { // skip servers that cannot be queried
                continue;
            }
        }
        throw new ObjectNotExistException();
    }

    public String getName()
    {
        return AServerBundle.getARISBusinessServer();
    }

    /**
     * True only when PublicNameService occurs after the first character of the location, because
     * the test is greater than 0; a location that starts with it counts as private.
     */
    private boolean is_public()
    {
        return LOCATION.lastIndexOf("PublicNameService") > 0;
    }
}
