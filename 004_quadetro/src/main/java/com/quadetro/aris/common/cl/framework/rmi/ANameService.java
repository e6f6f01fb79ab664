package com.quadetro.aris.common.cl.framework.rmi;

import com.quadetro.aris.common.cl.framework.INameService;
import com.quadetro.aris.common.cl.framework.IProfile;

/**
 * The RMI transport uses the registry as its name service, so nothing is started or stopped here.
 */
public class ANameService implements INameService
{
    public ANameService(IProfile profile)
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
