package com.quadetro.aris.common.cl.framework.rmi;

import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.IProfile;

/**
 * The RMI event channels are local message stacks, so there is no service to start or stop.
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
