/*
 * Supplies the CORBA versions of the client-layer plugin pieces, where each factory method returns
 * a corba-package implementation of a framework interface. The inherited constructor runs init,
 * which registers valuetypes through ARegistry before the core init registers the servant registry
 * and the profiles read from configuration. On shutdown, AOrb is stopped before the core shutdown
 * stops each registered profile.
 */
package com.quadetro.aris.common.cl.framework.corba;

import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.cl.framework.IClientProfile;
import com.quadetro.aris.common.cl.framework.IEventChannel;
import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.INameService;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.IServantRegistry;
import com.quadetro.aris.common.cl.framework.core.AProfileData;
import com.quadetro.aris.common.corba.AOrb;

import org.omg.CORBA.INITIALIZE;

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
            // Loads the registry class by name at runtime; any failure to find, access or
            // instantiate it is swallowed and null is returned instead.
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

    // overrides core methods

    protected void init(IConfigManager configManager)
    {
        // Runs before super.init, so valuetype registration always precedes servant and profile
        // registration.
        ARegistry.registerValuetypes();
        super.init(configManager);
    }

    public void shutdown()
    {
        try
        {
            // An INITIALIZE thrown by the ORB shutdown is ignored so that super.shutdown still
            // stops every profile.
            AOrb.shutdown();
        }
        catch (INITIALIZE i)
        {
        }
        super.shutdown();
    }

    /**
     * Static, so it is already set when the base constructor's init calls getServantRegistry,
     * before any instance fields of this class are initialised.
     */
    private static String SERVANT_REGISTRY    = "com.quadetro.aris.cltech.common.corba.AServantRegistry";
}
