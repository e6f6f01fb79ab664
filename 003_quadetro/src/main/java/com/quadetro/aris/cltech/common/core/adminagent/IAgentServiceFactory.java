/*
 * Builds an agent service delegate around a given object and returns the adapter that the shared
 * manager instance creates from it, cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IAgentServiceFactory
{
    public static IAgentServiceBI createAdapter(String key, IAgentServiceBI delegate,
                                                 boolean deleteDelegate)
    {
        IAgentServiceDelegate delegator = new IAgentServiceDelegate(key, delegate, deleteDelegate);
        return (IAgentServiceBI) ACLManager.theInstance().createAdapter(delegator);
    }

    public static IAgentServiceBI createAdapter(String key, IAgentServiceBI delegate)
    {
        // The two-argument form always passes false for deleteDelegate.
        return createAdapter(key, delegate, false);
    }
}
