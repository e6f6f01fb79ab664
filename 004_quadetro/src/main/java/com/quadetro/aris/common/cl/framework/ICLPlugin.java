/*
 * Contract for one transport plugin that ACLManager creates by mode and drives through startup,
 * waitFor and shutdown. It also serves as a factory for adapters, profiles, naming clients, name
 * and event services, and event channels, so callers stay independent of the transport in use.
 */
package com.quadetro.aris.common.cl.framework;

import com.quadetro.aris.common.cl.framework.core.AProfileData;

public interface ICLPlugin
{

    public void startup();

    public void waitFor();

    public void shutdown();

    public IServantRegistry getServantRegistry();

    public IAdapter createAdapter(IDelegate delegate);

    public IProfile createProfile(AProfileData profileData);

    public IClientProfile createClientProfile(String url);

    public INamingClient createNamingClient(IProfile profile);

    public INamingClient createNamingClient(String url);

    public INameService createNameService(IProfile profile);

    public IEventService createEventService(IProfile profile);

    public IEventChannel createEventChannel(String url, String channelName);
}
