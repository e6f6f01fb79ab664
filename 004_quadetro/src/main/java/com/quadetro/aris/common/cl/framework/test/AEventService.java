/*
 * Test-mode event service. The constructor passes the profile to start, and both start and
 * shutdown do nothing.
 */
package com.quadetro.aris.common.cl.framework.test;

import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.IProfile;

/**
 * simple implementation for proof of concept
 */

public class AEventService implements IEventService
{
    public AEventService(IProfile profile)
    {
        start(profile);
    }

    public void start(IProfile profile)
    {
    }

    public void shutdown()
    {
    }
}
