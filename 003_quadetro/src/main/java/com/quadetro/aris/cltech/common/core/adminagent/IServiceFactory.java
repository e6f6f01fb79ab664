/*
 * Builds a service delegate around a given object and returns the adapter that the shared manager
 * instance creates from it, cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IServiceFactory
{
    public static IServiceBI createAdapter(String key, IServiceBI delegate, boolean deleteDelegate)
    {
        IServiceDelegate delegator = new IServiceDelegate(key, delegate, deleteDelegate);
        return (IServiceBI) ACLManager.theInstance().createAdapter(delegator);
    }

    public static IServiceBI createAdapter(String key, IServiceBI delegate)
    {
        // The two-argument form always passes false for deleteDelegate.
        return createAdapter(key, delegate, false);
    }
}
