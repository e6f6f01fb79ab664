/*
 * Test-mode profile in which every lifecycle method returns at once.
 */
package com.quadetro.aris.common.cl.framework.test;

import com.quadetro.aris.common.cl.framework.core.AProfileData;

/**
 * simple implementation of the profile interface for the test mode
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

    /**
     * Returns immediately, unlike the RMI profile's waitFor, so a caller waiting on this profile
     * continues straight away.
     */
    public void waitFor()
    {
    }

    public void registerValueTypes(String[] types)
    {
    }
}
