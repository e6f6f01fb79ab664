/*
 * Builds a site admin delegate around a given object and returns the adapter that the shared
 * manager instance creates from it, cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISiteAdminFactory
{
    public static ISiteAdminBI createAdapter(String key, ISiteAdminBI delegate,
                                                boolean deleteDelegate)
    {
        ISiteAdminDelegate delegator = new ISiteAdminDelegate(key, delegate, deleteDelegate);
        return (ISiteAdminBI) ACLManager.theInstance().createAdapter(delegator);
    }

    public static ISiteAdminBI createAdapter(String key, ISiteAdminBI delegate)
    {
        // The two-argument form always passes false for deleteDelegate.
        return createAdapter(key, delegate, false);
    }
}
