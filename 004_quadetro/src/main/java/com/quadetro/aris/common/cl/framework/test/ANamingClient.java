/*
 * Naming client for test mode. It binds, unbinds and looks up servants in the static
 * ADelegateRegistry map, so bindings are shared by every client in the JVM and remain until
 * unbound.
 */
package com.quadetro.aris.common.cl.framework.test;

import com.quadetro.aris.common.cl.framework.IClientProfile;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.core.AClientProfileData;

/**
 * simple implementation for proof of concept
 */

public class ANamingClient extends com.quadetro.aris.common.cl.framework.core.ANamingClient
{
    //** ctor **//

    public ANamingClient(IClientProfile profile)
    {
        super(profile);
    }

    public ANamingClient(String url, boolean automatic)
    {
        // The URL, data and profile constructors each wrap their argument in a test AClientProfile
        // before passing it to the core client.
        super(new AClientProfile(url,automatic));
    }

    public ANamingClient(AClientProfileData data)
    {
        super(new AClientProfile(data));
    }
    
    public ANamingClient(IProfile profile)
    {
        super(new AClientProfile(profile));
    }
    
    //** naming client implementation **//

    public void bind(String key, Object servant)
    {
    		ADelegateRegistry.add(key,servant);
    }

    public void rebind(String key, Object servant)
    {
        // Rebinding is the same as binding, because the map's put replaces any earlier entry for
        // the key.
        bind(key,servant);
    }

    public void unbind(String key)
    {
    		ADelegateRegistry.remove(key);
    }

    public Object lookup(String key)
    {
    		return ADelegateRegistry.get(key);
    }

    public boolean isAlive()
    {
        // Always reports alive, because there is no remote side to check.
        return true;
    }
}
