/*
 * Chooses how a naming client is built. If ACLManager has a plugin, it builds clients for profiles
 * and URL strings. Otherwise a URL is parsed into AClientProfileData, and the mode comes from the
 * "aris.clmode" property or else from that data. The mode's int code selects one of four concrete
 * ANamingClient classes, and each new client is probed with isAlive before being returned.
 */
package com.quadetro.aris.common.cl.framework.core;

import com.quadetro.aris.common.cl.framework.ACLManager;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.ICLPlugin;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.IProfile;

public class ANamingClientFactory
{

    public ANamingClientFactory()
    {
    }

    /**
     * Uses the plugin without a null check, so a plugin must be installed for profile-based
     * creation.
     */
    public static INamingClient createNaming(IProfile iprofile)
    {
        return ACLManager.theInstance().getPlugin().createNamingClient(iprofile);
    }

    public static INamingClient createNaming(String url)
    {
        ICLPlugin iclplugin = null;
        iclplugin = ACLManager.theInstance().getPlugin();
        if (iclplugin != null)
            return iclplugin.createNamingClient(url);
        else
            return createNaming(AClientProfileData.createClientProfileFromUrl(url));
    }

    public static INamingClient createNaming(AClientProfileData apcfd)
    {
        // An unset property gives null, fromString(null) gives null, and the data's mode is used.
        // A set property wins: "rmi" selects RMI even for data parsed as CORBA.
        ACLMode aclmode = ACLMode.fromString(System.getProperty(ACLMode.KEY_MODE));
        if(aclmode == null)
            aclmode = apcfd.getCLMode();

        if(aclmode != null)
            return createNamingClient(apcfd, aclmode);

        throw new CLException(0, "clmode not set");
    }

    private static INamingClient createNamingClient(AClientProfileData data, ACLMode mode) {
        INamingClient inamingclient = null;
        try
        {
            // Labels 0 to 3 equal ACLMode._CORBA, _RMI, _EJB and _TEST.
            switch(mode.value())
            {
            case 0:
                inamingclient = new com.quadetro.aris.common.cl.framework.corba.ANamingClient(data);
                break;

            case 1:
                inamingclient = new com.quadetro.aris.common.cl.framework.rmi.ANamingClient(data);
                break;

            case 2:
                inamingclient = new com.quadetro.aris.common.cl.framework.ejb.ANamingClient(data);
                break;

            case 3:
                inamingclient = new com.quadetro.aris.common.cl.framework.test.ANamingClient(data);
                break;

            default:
                break;
            }
        }
        catch(Throwable throwable)
        {
            // Construction failures are printed and rethrown as CLException with the original cause.
            System.out.println("unexpected exception by creating naming client: " + throwable.getMessage());
            throw new CLException(0, "unexpected exception by creating naming client: " + throwable.getMessage(), throwable);
        }
        if(inamingclient != null)
            try
            {
                // The boolean result is ignored. Only a RuntimeException counts as failure: the
                // client is shut down and the exception rethrown, while a false result still
                // returns the client.
                inamingclient.isAlive();
            }
            catch(RuntimeException e)
            {
                inamingclient.shutdown();
                throw e;
            }
        return inamingclient;
    }
}
