/*
 * Builds IBLManagerBI adapters: it wraps the target in an IBLManagerDelegate, has ACLManager's
 * shared instance create the adapter, and returns it cast to the interface.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBLManagerFactory
{
    public IBLManagerFactory()
    {
    }

    public static IBLManagerBI createAdapter(String key, IBLManagerBI delegate, boolean isProxy)
    {
        IBLManagerDelegate del = new IBLManagerDelegate(key, delegate, isProxy);
        // If the adapter does not implement IBLManagerBI, this cast throws ClassCastException.
        IBLManagerBI adapter = (IBLManagerBI)ACLManager.theInstance().createAdapter(del);
        return adapter;
    }

    public static IBLManagerBI createAdapter(String key, IBLManagerBI impl)
    {
        // Short form that always passes isProxy as false.
        return createAdapter(key, impl, false);
    }
}
