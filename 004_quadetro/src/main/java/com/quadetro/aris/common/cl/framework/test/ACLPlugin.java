/*
 * Test-mode CL plugin that keeps everything in one process. createAdapter registers each delegate
 * in the static ADelegateRegistry under its test URL string, and the test client profile and
 * naming client later find it there by that same string. The other factories return the test
 * package's implementations, and this mode provides no servant registry.
 */
package com.quadetro.aris.common.cl.framework.test;

import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.IClientProfile;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.IEventChannel;
import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.INameService;
import com.quadetro.aris.common.cl.framework.INamingClient;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.IServantRegistry;
import com.quadetro.aris.common.cl.framework.core.AProfileData;
import com.quadetro.aris.common.cl.framework.core.ARegistry;
import com.quadetro.aris.common.cl.framework.core.AUrl;

import java.util.List;

/**
 * CL plugin implementation for the test mode
 */
public class ACLPlugin extends com.quadetro.aris.common.cl.framework.core.ACLPlugin
{
    //** ctor **//

    public ACLPlugin(List<AProfileData> data)
    {
        super(data);
    }

    //** virtual implementations **//

    public IAdapter createAdapter(IDelegate delegate)
    {	
    	// Only interfaces with a non-empty servant key are registered. Any other delegate is
    	// returned without being registered and cannot be found by lookup.
    	String key = ARegistry.getServantKey(delegate._getInterface());
    	if(key != null && key.length() > 0)
    	{
    		AUrl url = new AClientProfile(delegate._getProfile()).getURL();
    		url.setKey(key);
    		// A later delegate with the same URL string replaces the earlier one in the registry.
    		ADelegateRegistry.add(url.toString(), delegate);
    	}
    	// The delegate itself is returned as the adapter, with no wrapper around it.
    	return delegate;
    }
    
    public IServantRegistry getServantRegistry()
    {
    		// Returns null, so callers that need a servant registry get none in test mode.
    		return null;
    }

    public IProfile createProfile(AProfileData data)
    {
        return new AProfile(data);
    }

    public IClientProfile createClientProfile(String key)
    {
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
        return new AEventChannel(url,channel);
    }
}
