/*
 * Builds IBLManagerAdminBI adapters: it wraps the target in an IBLManagerAdminDelegate and returns
 * the adapter that ACLManager's shared instance creates from it, cast to the interface.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBLManagerAdminFactory
{
    public IBLManagerAdminFactory()
    {
    }

    public static IBLManagerAdminBI createAdapter(String key, IBLManagerAdminBI delegate, boolean isProxy)
    {
        IBLManagerAdminDelegate del = new IBLManagerAdminDelegate(key, delegate, isProxy);
        // If the adapter does not implement IBLManagerAdminBI, this cast throws
        // ClassCastException.
        IBLManagerAdminBI adapter = (IBLManagerAdminBI)ACLManager.theInstance().createAdapter(del);
        return adapter;
    }

    public static IBLManagerAdminBI createAdapter(String key, IBLManagerAdminBI impl)
    {
        // Short form that always passes isProxy as false.
        return createAdapter(key, impl, false);
    }
}
