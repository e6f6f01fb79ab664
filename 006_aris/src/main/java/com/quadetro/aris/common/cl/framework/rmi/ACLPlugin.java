/*
 * Supplies the RMI versions of the client-layer plugin pieces, where each factory method returns
 * an rmi-package implementation of a framework interface. The servant registry class is loaded by
 * name at runtime. Lifecycle and profile loading are inherited unchanged from the core plugin,
 * whose constructor calls getServantRegistry through init.
 */
package com.quadetro.aris.common.cl.framework.rmi;

import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.cl.framework.IClientProfile;
import com.quadetro.aris.common.cl.framework.IEventChannel;
import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.INameService;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.IServantRegistry;
import com.quadetro.aris.common.cl.framework.core.AProfileData;

public class ACLPlugin extends com.quadetro.aris.common.cl.framework.core.ACLPlugin
{
    public ACLPlugin(IConfigManager configManager)
    {
        super(configManager);
    }

    // implements abstract methods

    public IServantRegistry getServantRegistry()
    {
        try
        {
            // A registry class that cannot be found or instantiated yields null rather than an
            // exception.
            return (IServantRegistry)Class.forName(SERVANT_REGISTRY).newInstance();
        }
        catch (Exception e)
        {
        }
        return null;
    }

    public IProfile createProfile(AProfileData profileData)
    {
        return new AProfile(profileData);
    }

    public IClientProfile createClientProfile(String name)
    {
        return new AClientProfile(name, true);
    }

    public INamingClient createNamingClient(IProfile profile)
    {
        return new ANamingClient(profile);
    }

    public INamingClient createNamingClient(String name)
    {
        return new ANamingClient(name, true);
    }

    public INameService createNameService(IProfile profile)
    {
        return new ANameService(profile);
    }

    public IEventService createEventService(IProfile profile)
    {
        return new AEventService(profile);
    }

    public IEventChannel createEventChannel(String name, String qualifier)
    {
        return new AEventChannel(name, qualifier);
    }

    /**
     * Static, so it is already set when the base constructor's init calls getServantRegistry.
     */
    private static String SERVANT_REGISTRY    = "com.quadetro.aris.cltech.common.rmi.AServantRegistry";
}
