/*
 * Client profile for test mode that finds servants in the in-process ADelegateRegistry instead of
 * through a remote service.
 */
package com.quadetro.aris.common.cl.framework.test;

import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.core.AClientProfileData;

/**
 * simple implementation of the client profile interface for the test mode
 */

public class AClientProfile extends com.quadetro.aris.common.cl.framework.core.AClientProfile
{
    //** ctor **//

    public AClientProfile(String url, boolean automatic)
    {
        super(url,automatic);
    }

    public AClientProfile(AClientProfileData data)
    {
        super(data);
    }

    public AClientProfile(IProfile profile)
    {
        super(profile);
    }

   //** abstract method implementation **//

    public Object lookup()
    {
    		// Matches on the full URL string, so it finds only delegates registered under exactly
    		// that string. An unknown URL returns null.
    		return ADelegateRegistry.get(getURL().toString());
    }

    public void shutdown()
    {
    }

    //** virtual methods **//

    protected void init()
    {
        getURL().setPrefix("test://");
    		getURL().setProtocol("");
    }
}
