/*
 * Builds an admin agent delegate around a given object and returns the adapter that the shared
 * manager instance creates from it, cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IAdminAgentFactory
{
    public static IAdminAgentBI createAdapter(String key, IAdminAgentBI delegate, boolean deleteDelegate)
    {
        IAdminAgentDelegate delegator = new IAdminAgentDelegate(key, delegate, deleteDelegate);
        return (IAdminAgentBI) ACLManager.theInstance().createAdapter(delegator);
    }

    public static IAdminAgentBI createAdapter(String key, IAdminAgentBI delegate)
    {
        // The two-argument form always passes false for deleteDelegate.
        return createAdapter(key, delegate, false);
    }
}
