/*
 * Builds a session delegate around a given object and returns the adapter that the shared manager
 * instance creates from it, cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISessionFactory
{
    public static ISessionBI createAdapter(String key, ISessionBI delegate, boolean deleteDelegate)
    {
        ISessionDelegate delegator = new ISessionDelegate(key, delegate, deleteDelegate);
        return (ISessionBI) ACLManager.theInstance().createAdapter(delegator);
    }

    public static ISessionBI createAdapter(String key, ISessionBI delegate)
    {
        // The two-argument form always passes false for deleteDelegate.
        return createAdapter(key, delegate, false);
    }
}
