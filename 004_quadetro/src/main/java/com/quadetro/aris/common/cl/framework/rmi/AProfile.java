/*
 * RMI profile whose startup, shutdown and registerValueTypes hooks do nothing. Only waitFor does
 * any work.
 */
package com.quadetro.aris.common.cl.framework.rmi;

import com.quadetro.aris.common.cl.framework.core.AProfileData;

/**
 * simple implementation of the profile interface for RMI
 */

public class AProfile extends com.quadetro.aris.common.cl.framework.core.AProfile
{
    public AProfile(String key, int usage)
    {
        super(key,usage);
    }

    public AProfile(AProfileData data)
    {
        super(data);
    }

    public void startup()
    {
    }

    public void shutdown()
    {
    }

    public void waitFor()
    {
        try
        {
            // A thread joining itself never finishes, so waitFor blocks the caller until it is
            // interrupted. It then prints the stack trace and returns.
            Thread.currentThread().join();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    public void registerValueTypes(String[] types)
    {
    }
}
