/*
 * RMI variant of the CL plugin. Each factory method returns a new RMI-package implementation of a
 * profile, client profile, naming client, name service, event service or event channel for the
 * core plugin to use. The servant registry is the only part loaded by reflection, from a fixed
 * class name.
 */
package com.quadetro.aris.common.cl.framework.rmi;

import com.quadetro.aris.common.cl.framework.IClientProfile;
import com.quadetro.aris.common.cl.framework.IEventChannel;
import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.INameService;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.IServantRegistry;
import com.quadetro.aris.common.cl.framework.core.AProfileData;

import java.util.List;

/**
 * base CL plugin implementation for RMI
 */
public class ACLPlugin extends com.quadetro.aris.common.cl.framework.core.ACLPlugin
{
    //** ctor **//

    public ACLPlugin(List<AProfileData> data)
    {
        super(data);
    }

    //** virtual implementations **//

    public IServantRegistry getServantRegistry()
    {
        try
        {
            // The class is looked up by name at run time. Any failure, such as a missing class, no
            // public no-argument constructor or a wrong type, returns null instead of throwing.
            // Callers must therefore check for null, and each call creates a new instance.
            return (IServantRegistry)Class.forName(SERVANT_REGISTRY ).newInstance();
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public IProfile createProfile(AProfileData data)
    {
        return new AProfile(data);
    }

    public IClientProfile createClientProfile(String key)
    {
        // The key is passed as the first constructor argument, with the automatic flag set to
        // true.
        return new AClientProfile(key,true);
    }

    public INamingClient createNamingClient(IProfile profile)
    {
        return new ANamingClient(profile);
    }

    public INamingClient createNamingClient(String url)
    {
        return new ANamingClient(url, true);
    }

    public INameService createNameService(IProfile profile)
    {
        return new ANameService(profile);
    }

    public IEventService createEventService(IProfile profile)
    {
        return new AEventService(profile);
    }

    public IEventChannel createEventChannel(String url, String channel)
    {
        // A new channel is created on each call, so messages pushed to one instance are not
        // visible to another instance created for the same URL and channel.
        return new AEventChannel(url,channel);
    }
    
    //** members **//

    private static String SERVANT_REGISTRY = "com.quadetro.aris.cltech.common.rmi.AServantRegistry";
}
